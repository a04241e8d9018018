/*
 * Base for named feature gates: each constructed gate adds itself to a shared static set, and
 * isEnabled checks its key, or its dev variant, against the FeatureFlags set.
 */
package app.webview;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureGate implements SettingsStateListener {
    public static final HashSet registry = new HashSet();
    public final String featureKey;
    public final String name;

    public FeatureGate(String name, String featureKey) {
        this.name = name;
        this.featureKey = featureKey;
        // This runs in the base constructor, so each subclass instance is registered before its
        // own constructor body runs.
        registry.add(this);
    }

    public boolean isEnabled() {
        if (FeatureFlags.supportedFeatures.contains(this.featureKey)) {
            return true;
        }
        // eng and userdebug builds also accept the ":dev" variant of the key
        if ((!"eng".equals(Build.TYPE) && !"userdebug".equals(Build.TYPE)) || !FeatureFlags.supportedFeatures.contains(this.featureKey.concat(":dev"))) {
            return false;
        }
        return true;
    }

    public abstract boolean isSupported();
}

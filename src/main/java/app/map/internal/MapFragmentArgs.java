/*
 * Navigation arguments that hold an STProvider and an STServer, rebuilt from a Bundle by
 * fromBundle() and compared by value. fromBundle() requires both keys and checks that each type is
 * Parcelable or Serializable before reading it, and equals(), hashCode() and toString() all cover
 * both fields.
 */
package app.map.internal;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.zennora.internet.speed.test.speedTestLib.models.STProvider;
import com.zennora.internet.speed.test.speedTestLib.models.STServer;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class MapFragmentArgs implements NavArgs {
    public final STProvider provider;
    public final STServer server;

    public MapFragmentArgs(STProvider provider, STServer server) {
        this.provider = provider;
        this.server = server;
    }

    public static final MapFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader first lets the Bundle unpack the stored STProvider and STServer
        // values with this class's loader.
        bundle.setClassLoader(MapFragmentArgs.class.getClassLoader());
        // Keys are checked provider first, then server, so a bundle missing both reports only the
        // provider error.
        if (!bundle.containsKey("provider")) {
            throw new IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue");
        }
        STProvider sTProvider;
        // The check is made on the declared class, not the stored value; a key that is present
        // with a null value passes and leaves a null field.
        if (Parcelable.class.isAssignableFrom(STProvider.class) || Serializable.class.isAssignableFrom(STProvider.class)) {
            sTProvider = (STProvider) bundle.get("provider");
            if (!bundle.containsKey("server")) {
                throw new IllegalArgumentException("Required argument \"server\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(STServer.class) || Serializable.class.isAssignableFrom(STServer.class)) {
                return new MapFragmentArgs(sTProvider, (STServer) bundle.get("server"));
            } else {
                throw new UnsupportedOperationException(STServer.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        // Reached only when STProvider is neither Parcelable nor Serializable, in which case the
        // server key is never examined.
        throw new UnsupportedOperationException(STProvider.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapFragmentArgs)) {
            return false;
        }
        MapFragmentArgs mapFragmentArgs = (MapFragmentArgs) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two args objects with both fields null
        // are equal.
        if (!Intrinsics.areEqual(this.provider, mapFragmentArgs.provider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.server, mapFragmentArgs.server)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.provider;
        int i = 0;
        // The hash is 31 times the provider hash plus the server hash, with null counting as 0;
        // for example, a provider hash of 2 and a server hash of 5 give 67.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.server;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "MapFragmentArgs(provider=" + this.provider + ", server=" + this.server + ")";
    }
}

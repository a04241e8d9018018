/*
 * Creates a fresh MutableStateFlow on every invoke() call, with its start value picked by kind: 0
 * for kind 12, an empty string for kind 13, and -1 for any other kind.
 */
package E0;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The initial values of SettingsViewModel's state flows (kinds 9 to 13). Each matches no stored
 * option, so nothing is checked, highlighted or stored before the store's own value arrives.
 */
public final class SettingsStateInitializer implements Function0<Object> {
    /**
     * Fixed at construction and read on every invoke().
     */
    public final int kind;

    public SettingsStateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
                // The test duration: 0 is outside 12 to 20, so the text watcher stores nothing.
                return StateFlowKt.MutableStateFlow(0);
            case 13:
                return StateFlowKt.MutableStateFlow("");
            // Every kind besides 12 and 13 lands here, 9 to 11 included, so each starts at -1.
            default:
                return StateFlowKt.MutableStateFlow(-1);
        }
    }
}

/*
 * Collects integers and writes each into a SpeedTestViewModel field chosen by kind. Kind 0 sets
 * mode, and kinds other than 0, 1 and 2 set sampleCount.
 */
package speedtest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SettingsValueSetter implements FlowCollector {
    public final int kind;
    public final SpeedTestViewModel viewModel;

    public SettingsValueSetter(SpeedTestViewModel speedTestViewModel, int kind) {
        this.kind = kind;
        this.viewModel = speedTestViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // Returns Unit at once for every kind; emit never suspends.
        SpeedTestViewModel speedTestViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // Each emitted value must be a Number; any other type throws ClassCastException.
                speedTestViewModel.mode = ((Number) value).intValue();
                return Unit.INSTANCE;
            case 1:
                ((Number) value).intValue();
                speedTestViewModel.getClass();
                return Unit.INSTANCE;
            case 2:
                ((Number) value).intValue();
                speedTestViewModel.getClass();
                return Unit.INSTANCE;
            default:
                // Each emission overwrites the last, so a test started later reads the newest
                // sampleCount.
                speedTestViewModel.sampleCount = ((Number) value).intValue();
                return Unit.INSTANCE;
        }
    }
}

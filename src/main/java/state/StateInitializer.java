/*
 * Builds a new state holder on every invoke, picked by the kind fixed at construction; kinds 14
 * and 15 each get a MutableStateFlow with a starting value.
 */
package state;

import androidx.lifecycle.MutableLiveData;

import com.zennora.internet.speed.test.speedTestLib.models.TestingStatus;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The speed test's state holders: 14 the test status (not testing yet), 15 the live speed, 16 and
 * 17 the download and upload chart samples, 18 and 19 holders nothing writes.
 */
public final class StateInitializer implements Function0 {
    public final int kind;

    public StateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14:
                return StateFlowKt.MutableStateFlow(new TestingStatus.Testing(false, "download"));
            case 15:
                return StateFlowKt.MutableStateFlow(0.0);
            default:
                // Every kind other than 14 and 15, including any unlisted number, lands here and
                // gets an empty MutableLiveData with no value set.
                return new MutableLiveData<>();
        }
    }
}

/*
 * Whatever the update check returns, invoke ignores it, always calls loadAds on the splash
 * activity and returns Unit, so the outcome of the check never changes the path.
 */
package handlers;

import com.zennora.internet.speed.test.FullscreenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 3: the splash's update check came back. No update flow is started from here (the update
 * service offers none), so the splash goes on to its ads.
 */
public final class UpdateResultHandler implements Function1<Object, Unit> {
    public final FullscreenActivity activity;
    public final int kind;

    public UpdateResultHandler(FullscreenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object updateInfo) {
        activity.loadAds();
        return Unit.INSTANCE;
    }
}

/*
 * Turns an uncaught coroutine failure into a TestingStatus.Error on the view model's download
 * status flow. It registers under CoroutineExceptionHandler.Key, so it can be added to a coroutine
 * context.
 */
package speedtest;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import com.zennora.internet.speed.test.speedTestLib.models.TestingStatus;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;
    public final SpeedTestViewModel viewModel;

    public CoroutineErrorHandler(SpeedTestViewModel speedTestViewModel, int kind) {
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
        this.viewModel = speedTestViewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable e) {
        SpeedTestViewModel speedTestViewModel = this.viewModel;
        // Kind 0 and every other kind take the same steps and write to the download status.
        switch (this.kind) {
            case 0:
                String message = e.getMessage();
                // A throwable whose message is null leaves the status untouched, so that failure
                // produces no Error.
                if (message != null) {
                    speedTestViewModel.getDownloadStatus().setValue(new TestingStatus.Error(message));
                }
                return;
            default:
                String message2 = e.getMessage();
                if (message2 != null) {
                    speedTestViewModel.getDownloadStatus().setValue(new TestingStatus.Error(message2));
                }
                return;
        }
    }
}

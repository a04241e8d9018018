package speedtest;

import c6.Y_2;

import com.zennora.internet.speed.test.speedTestLib.models.TestingStatus;

public final class TestErrorReporter {
    public final SpeedTestViewModel viewModel;

    public TestErrorReporter(SpeedTestViewModel speedTestViewModel) {
        this.viewModel = speedTestViewModel;
    }

    /**
     * Uses the same download-status path as CoroutineErrorHandler, so both error sources look
     * identical to observers.
     */
    public final void reportError(String message) {
        ((Y_2) this.viewModel.getDownloadStatus()).k(null, new TestingStatus.Error(message));
    }
}

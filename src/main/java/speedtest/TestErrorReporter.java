/*
 * Posts a message as a TestingStatus.Error on the view model's download status, with no null check
 * on the message.
 */
package speedtest;

import com.zennora.internet.speed.test.speedTestLib.models.TestingStatus;

public final class TestErrorReporter {
    public final SpeedTestViewModel viewModel;

    public TestErrorReporter(SpeedTestViewModel speedTestViewModel) {
        this.viewModel = speedTestViewModel;
    }

    public final void reportError(String message) {
        this.viewModel.getDownloadStatus().setValue(new TestingStatus.Error(message));
    }
}

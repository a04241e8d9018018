/*
 * Posts a caller's message as a TestingStatus.Error on the view model's download status flow.
 */
package speedtest;

import com.zennora.internet.speed.test.speedTestLib.models.TestingStatus;

import kotlin.jvm.internal.Intrinsics;

public final class MessageErrorReporter {
    public final SpeedTestViewModel viewModel;

    public MessageErrorReporter(SpeedTestViewModel speedTestViewModel) {
        this.viewModel = speedTestViewModel;
    }

    public final void reportMessage(String msg) {
        // A null msg fails here with an exception, before the status is touched.
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.viewModel.getDownloadStatus().setValue(new TestingStatus.Error(msg));
    }
}

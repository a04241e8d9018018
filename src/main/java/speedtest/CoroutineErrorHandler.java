package speedtest;

import c6.Y_2;

import com.zennora.internet.speed.test.speedTestLib.models.TestingStatus;

/**
 * Both kinds publish the throwable's message as TestingStatus.Error on the download status.
 */
public final class CoroutineErrorHandler extends E5.a_2 implements Z5.t_2 {
    public final int kind;
    public final SpeedTestViewModel viewModel;

    public CoroutineErrorHandler(SpeedTestViewModel speedTestViewModel, int kind) {
        super(Z5.s_2.a);
        this.kind = kind;
        this.viewModel = speedTestViewModel;
    }

    @Override
    public final void f(Throwable e) {
        int currentKind = this.kind;
        SpeedTestViewModel speedTestViewModel = this.viewModel;
        switch (currentKind) {
            case 0:
                String message = e.getMessage();
                // A throwable with a null message changes no status at all.
                if (message != null) {
                    ((Y_2) speedTestViewModel.getDownloadStatus()).k(null, new TestingStatus.Error(message));
                }
                return;
            default:
                String message2 = e.getMessage();
                if (message2 != null) {
                    ((Y_2) speedTestViewModel.getDownloadStatus()).k(null, new TestingStatus.Error(message2));
                }
                return;
        }
    }
}

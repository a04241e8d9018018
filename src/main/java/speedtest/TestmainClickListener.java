/*
 * Handles the test screen's clicks, with kind picking the action. Kind 0 animates primaryView with
 * callbacks on its start and end. Kind 1 starts the test at once. Any other kind logs an event and
 * shares shareText through a system chooser.
 */
package speedtest;

import android.content.Intent;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zennora.internet.speed.test.R;
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment;

import util.AnalyticsLogger;

public final class TestmainClickListener implements View.OnClickListener {
    public final int kind;
    public final TestmainFragment fragment;

    public TestmainClickListener(TestmainFragment testmainFragment, int kind) {
        this.kind = kind;
        this.fragment = testmainFragment;
    }

    @Override
    public final void onClick(View view) {
        TestmainFragment testmainFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The onStart callback fades secondaryView out while primaryView fades in for 700
                // ms. The onEnd callback calls startTest only when the animation ends, not at the
                // click.
                YoYo.with(Techniques.FadeInDown).onStart(new TestmainAnimatorCallback(testmainFragment, 1)).duration(700L).onEnd(new TestmainAnimatorCallback(testmainFragment, 2)).playOn(testmainFragment.getBinding().primaryView);
                break;
            case 1:
                testmainFragment.startTest();
                break;
            default:
                // shareText is read at click time, so it carries whatever the fragment holds then.
                String shareText = testmainFragment.shareText;
                AnalyticsLogger.logEvent("TEST_SHARE");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                // createChooser shows the app list titled share_via on each share.
                testmainFragment.startActivity(Intent.createChooser(intent, testmainFragment.getString(R.string.share_via)));
                break;
        }
    }
}

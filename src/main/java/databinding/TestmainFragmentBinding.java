/*
 * Holds the speed-test screen's views in public final fields, set once in parameter order by the
 * constructor, with no lookup of its own. It does not implement ViewBinding, so callers reach the
 * top view through the root field rather than getRoot.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.zennora.internet.speed.test.ui.SuperGaugeView;

/** View binding of fragment_testmain. */
public final class TestmainFragmentBinding {
    public final LinearLayout root;
    public final TextView serverText;
    public final TextView downloadText;
    public final TextView uploadText;
    public final LinearLayout primaryView;
    public final FrameLayout gaugeContainer;
    /**
     * Typed as the app's SuperGaugeView, so this binding can only be built with that view, not a
     * plain View.
     */
    public final SuperGaugeView gauge;
    public final TextView statusText;
    public final MaterialButton startButton;
    public final LinearLayout secondaryView;
    public final MaterialButton againButton;
    public final MaterialButton shareButton;
    public final LineChart chart;

    /**
     * Positional parameters with serverText, downloadText and uploadText in a row, all TextView,
     * and statusText later: a swapped pair compiles but shows values in the wrong place.
     */
    public TestmainFragmentBinding(LinearLayout root, TextView serverText, TextView downloadText, TextView uploadText,
            LinearLayout primaryView, FrameLayout gaugeContainer, SuperGaugeView gauge, TextView statusText,
            MaterialButton startButton, LinearLayout secondaryView, MaterialButton againButton,
            MaterialButton shareButton, LineChart chart) {
        this.root = root;
        this.serverText = serverText;
        this.downloadText = downloadText;
        this.uploadText = uploadText;
        this.primaryView = primaryView;
        this.gaugeContainer = gaugeContainer;
        this.gauge = gauge;
        this.statusText = statusText;
        this.startButton = startButton;
        this.secondaryView = secondaryView;
        this.againButton = againButton;
        this.shareButton = shareButton;
        this.chart = chart;
    }
}

/*
 * Stores the home screen's eleven views as final fields, exactly as passed, with no lookups or
 * checks. btnServer is a ConstraintLayout Group, which shows or hides the views it references
 * together rather than holding them as children.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of fragment_main. */
public final class MainFragmentBinding {
    public final ConstraintLayout root;
    public final FrameLayout adViewContainer;
    public final RelativeLayout btnCheckSpeed;
    public final MaterialButton btnCheckSpeedText;
    public final LinearLayout ivMyIp;
    public final ConstraintLayout startMyFragment;
    public final Group btnServer;
    public final MaterialButton ipLocationCard;
    public final TextView ipLocationCode;
    public final MaterialTextView ipAddress;
    public final MaterialTextView ipCountry;

    /**
     * Several parameters share a type: two ConstraintLayouts, two MaterialButtons and two
     * MaterialTextViews. Swapping two of them still compiles but binds the wrong view, so keep
     * each call's order in step with this list.
     */
    public MainFragmentBinding(ConstraintLayout root, FrameLayout adViewContainer, RelativeLayout btnCheckSpeed,
            MaterialButton btnCheckSpeedText, LinearLayout ivMyIp, ConstraintLayout startMyFragment, Group btnServer,
            MaterialButton ipLocationCard, TextView ipLocationCode, MaterialTextView ipAddress, MaterialTextView ipCountry) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.btnCheckSpeed = btnCheckSpeed;
        this.btnCheckSpeedText = btnCheckSpeedText;
        this.ivMyIp = ivMyIp;
        this.startMyFragment = startMyFragment;
        this.btnServer = btnServer;
        this.ipLocationCard = ipLocationCard;
        this.ipLocationCode = ipLocationCode;
        this.ipAddress = ipAddress;
        this.ipCountry = ipCountry;
    }
}

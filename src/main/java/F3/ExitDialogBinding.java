/*
 * Inflates the exit_dialog layout and keeps typed references to its root LinearLayout, the native
 * ad container and the exit and cancel buttons. The constructor is private, so inflate() is the
 * only way to get an instance; the root comes through getRoot() and the child views are public
 * fields.
 */
package F3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.zennora.internet.speed.test.R;

/** View binding of exit_dialog. */
public final class ExitDialogBinding {
    private final LinearLayout root;
    public final LinearLayout nativeAdContainer;
    public final MaterialButton exitButton;
    public final MaterialButton cancelButton;

    private ExitDialogBinding(LinearLayout root, LinearLayout nativeAdContainer, MaterialButton exitButton,
            MaterialButton cancelButton) {
        this.root = root;
        this.nativeAdContainer = nativeAdContainer;
        this.exitButton = exitButton;
        this.cancelButton = cancelButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ExitDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller decides where the view
        // goes.
        View view = inflater.inflate(R.layout.exit_dialog, null, false);
        // findViewById gives null for an id absent from the layout, so a missing view shows up as
        // a null field here; the root cast assumes the layout's top view is a LinearLayout.
        return new ExitDialogBinding((LinearLayout) view,
                (LinearLayout) view.findViewById(R.id.nativeAdContainer),
                (MaterialButton) view.findViewById(R.id.exitButton),
                (MaterialButton) view.findViewById(R.id.cancelButton));
    }
}

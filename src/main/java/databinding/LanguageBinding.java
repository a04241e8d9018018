/*
 * Keeps the language screen's five views as final fields, exactly as passed. It does not implement
 * ViewBinding, so there is no getRoot and callers use the root field.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/** View binding of activity_language. */
public final class LanguageBinding {
    public final ConstraintLayout root;
    public final LinearLayout adContainer;
    public final MaterialTextView doneButton;
    public final RecyclerView languageList;
    public final MaterialToolbar toolbar;

    /**
     * No lookup or null check happens here, so a null argument stays null in its field.
     */
    public LanguageBinding(ConstraintLayout root, LinearLayout adContainer, MaterialTextView doneButton,
            RecyclerView languageList, MaterialToolbar toolbar) {
        this.root = root;
        this.adContainer = adContainer;
        this.doneButton = doneButton;
        this.languageList = languageList;
        this.toolbar = toolbar;
    }
}

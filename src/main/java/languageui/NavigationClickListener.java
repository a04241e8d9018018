/*
 * The clicked view is ignored and only kind picks the path; any kind other than 0, not only 1,
 * saves and moves on.
 */
package languageui;

import android.view.View;

import com.zennora.internet.speed.test.ui.language.LanguageActivity;

/**
 * Kind 0 (the toolbar's back arrow) leaves the language screen as Back does; kind 1 (Done) saves
 * the selected language first.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final LanguageActivity activity;
    public final int kind;

    public NavigationClickListener(LanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.handleBackPress();
            return;
        }
        // Saving comes before navigateNext, so the preference already holds selectedLanguage when
        // the next step starts.
        activity.getAdPreferences().setLanguageCode(activity.selectedLanguage);
        activity.navigateNext();
    }
}

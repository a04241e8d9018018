/*
 * Whatever its kind, stores the tapped language code in the activity's selectedLanguage field and
 * returns Unit.
 */
package app.dispatch;

import com.zennora.internet.speed.test.ui.language.LanguageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 6: a tapped language row becomes the language screen's selection. */
public final class SelectionListener implements Function1<String, Unit> {
    public final LanguageActivity activity;
    public final int kind;

    public SelectionListener(LanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(String languageCode) {
        // Overwrites any earlier selection, so the last tap wins; a null code is stored as given.
        activity.selectedLanguage = languageCode;
        return Unit.INSTANCE;
    }
}

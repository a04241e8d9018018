/*
 * Adds nothing to ContextWrapper: every call goes to the wrapped context, and that context decides
 * the locale.
 */
package locale;

import android.content.Context;
import android.content.ContextWrapper;

/** The application's base context, wrapping the context made with the saved locale. */
public final class LocaleContextWrapper extends ContextWrapper {
    public LocaleContextWrapper(Context base) {
        super(base);
    }
}

/*
 * Finds the Application behind any context by three checks in turn: the context itself, each base
 * context down its wrapper chain, then getApplicationContext. If all three fail, it throws.
 */
package contexts;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/** The Application behind a context, found the way Hilt's Contexts.getApplication finds it. */
public final class AppContexts {
    private AppContexts() {
    }

    public static Application getApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context current = context;
        while (current instanceof ContextWrapper) {
            // The loop stops at the first base that is not a ContextWrapper. A null context skips
            // the loop and then throws NullPointerException at getApplicationContext.
            current = ((ContextWrapper) current).getBaseContext();
            if (current instanceof Application) {
                return (Application) current;
            }
        }
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Application) {
            return (Application) applicationContext;
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }
}

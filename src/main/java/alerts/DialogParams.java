/*
 * A plain holder for an alert dialog's title, message, two buttons and their listeners; cancelable
 * starts true and every other field starts null.
 */
package alerts;

import android.content.DialogInterface;

/** What an alert dialog shows, filled in before the builder creates it. */
public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}

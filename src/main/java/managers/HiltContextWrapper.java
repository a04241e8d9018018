/*
 * Answers every system service from the base context except the layout inflater, which it replaces
 * with a clone bound to this wrapper. The clone is made on the first request and cached in
 * inflater for every later one.
 */
package managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The context a Hilt fragment hands out and inflates its views with (Hilt's
 * FragmentContextWrapper): the host activity's context, with a layout inflater bound to itself.
 */
public class HiltContextWrapper extends ContextWrapper {
    public final Fragment fragment;
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;

    public HiltContextWrapper(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public HiltContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        this.baseInflater = baseInflater;
        this.fragment = fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            // The LayoutInflater constructor supplies the inflater to clone; the Context
            // constructor leaves it null, so it is fetched from the base context here.
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            // cloneInContext(this) gives views inflated through it this wrapper as their context;
            // the base inflater would give them the base context.
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}

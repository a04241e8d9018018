/*
 * The constructor used decides what works. The six-argument form stores five views under generic
 * names and, for kind 3, under screen names too; the four-argument form builds a ViewModelLazy;
 * the no-argument form leaves everything null with kind -2 so the dialog fields can be set
 * afterwards. getValue() needs the view-model form, and show() needs activity to have been set.
 */
package app.parcel;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * One class, several roles. Made with four arguments it is a view-model delegate
 * (ViewModelLazy): getValue() makes the view model on first use. Made with five views and a kind
 * it is a view binding: kinds 4, 5, 6 are the server, history and language rows, kind 3 the
 * network screen (root, adContainer, backIcon, a divider, networkList). Made with no
 * arguments it is a one-button dialog: set message, callback, buttonText and activity, then show().
 */
public final class ItemBinding {
    public final int kind;
    public final Object secondary;
    public final Object primary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object root;
    public final Object adContainer;
    public final Object backIcon;
    public final Object networkList;
    /**
     * Non-null only in the view-model form; the other forms set it to null.
     */
    private final ViewModelLazy viewModelLazy;
    public String message;
    public DialogInterface.OnClickListener callback;
    public String buttonText;
    public FragmentActivity activity;

    public ItemBinding(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        // The generic names keep the argument order, and root takes the first argument too, so
        // secondary and root are the same view.
        this.secondary = first;
        this.primary = second;
        this.tertiary = third;
        this.quaternary = fourth;
        this.quinary = fifth;
        this.root = first;
        // Screen names are filled only for kind 3, from the second, third and fifth arguments; the
        // fourth, the divider, has no named field, and for kinds 4 to 6 these three stay null.
        this.adContainer = kind == 3 ? second : null;
        this.backIcon = kind == 3 ? third : null;
        this.networkList = kind == 3 ? fifth : null;
        this.viewModelLazy = null;
    }

    public ItemBinding() {
        // Kind -2 with no views and no view model: only the dialog fields and show() apply.
        this(null, null, null, null, null, -2);
    }

    public ItemBinding(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer,
            Function0 extrasProducer) {
        // Kind -1 marks the view-model form; every view field stays null.
        this.kind = -1;
        this.secondary = null;
        this.primary = null;
        this.tertiary = null;
        this.quaternary = null;
        this.quinary = null;
        this.root = null;
        this.adContainer = null;
        this.backIcon = null;
        this.networkList = null;
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /** The view model (view-model delegate role). */
    public Object getValue() {
        // ViewModelLazy creates the model on first access through the given store, factory and
        // extras producers, and returns the same one afterwards.
        return viewModelLazy.getValue();
    }

    /** Shows the one-button dialog (dialog role); the button runs the callback. */
    public void show() {
        // The builder needs activity as its context, so it must be set first; with a null callback
        // the button just dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(buttonText, callback)
                .show();
    }
}

package navigators;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class DialogNavigator {
    public DialogNavigator(Context context, FragmentManager fragmentManager) {
    }
}

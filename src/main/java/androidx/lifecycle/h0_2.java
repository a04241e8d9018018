package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The creation-extras key that carries a view model's key (ViewModelProvider's VIEW_MODEL_KEY). */
public final class h0_2 {
    public static final CreationExtras.Key<String> b = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY;

    private h0_2() {
    }
}

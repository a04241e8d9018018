package androidx.lifecycle;

/** androidx.lifecycle.ViewModel under its short name: the base of the app's view models. */
public abstract class e0_2 extends ViewModel {

    /** Clears the view model (ViewModel.clear()). */
    public final void b() {
        clear();
    }
}

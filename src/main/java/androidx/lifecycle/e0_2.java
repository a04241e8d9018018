package androidx.lifecycle;

/** androidx.lifecycle.ViewModel under its short name: the base of the app's view models; d is onCleared. */
public abstract class e0_2 extends ViewModel {

    /** Clears the view model (ViewModel.clear()). */
    public final void b() {
        clear();
    }

    @Override
    protected void onCleared() {
        d();
    }

    public void d() {
    }
}

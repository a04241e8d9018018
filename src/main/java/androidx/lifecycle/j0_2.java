package androidx.lifecycle;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public interface j0_2 extends ViewModelStoreOwner {
}

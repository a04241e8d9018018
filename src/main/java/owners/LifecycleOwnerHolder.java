package owners;

import androidx.lifecycle.LifecycleOwner;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public interface LifecycleOwnerHolder extends LifecycleOwner {
}

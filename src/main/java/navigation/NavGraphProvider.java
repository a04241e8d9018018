package navigation;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class NavGraphProvider {
    public Object inflate(int graphResId) {
        throw new UnsupportedOperationException();
    }
}

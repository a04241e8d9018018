/*
 * Cannot be instantiated, and create() and a() both throw UnsupportedOperationException, so no
 * instance is ever handed out.
 */
package app.dispatch;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class ViewModelProviders {
    private ViewModelProviders() {
    }

    public static ViewModelProviders create(Object owner, Object factory) {
        throw new UnsupportedOperationException();
    }

    public Object a(Object modelClass) {
        throw new UnsupportedOperationException();
    }
}

package database;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class DatabaseInstance {
    public void ensureNotMainThread() {
        throw new UnsupportedOperationException();
    }

    public void ensureNotSuspending() {
        throw new UnsupportedOperationException();
    }

    public OpenHelper getOpenHelper() {
        throw new UnsupportedOperationException();
    }

    public interface OpenHelper {
        WritableDatabase getWritableDatabase();
    }

    public interface WritableDatabase {
        Object I(String sql);
    }
}

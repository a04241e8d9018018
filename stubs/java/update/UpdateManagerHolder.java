package update;

/**
 * Stand-in for Play Core's holder of the app-wide update component (built once by the splash from
 * the context module). The class object is the lock its callers hold.
 */
public final class UpdateManagerHolder {
    public static loading.AdSessionHandler instance;

    private UpdateManagerHolder() {
    }
}

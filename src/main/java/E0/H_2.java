/*
 * A Runnable whose run() does nothing when it is called.
 */
package E0;

/**
 * Compile-only shape of a navigation or coroutines internal that DaoOperation names in a kind nothing creates.
 */
public final class H_2 implements Runnable {
    @Override
    public void run() {
    }
}

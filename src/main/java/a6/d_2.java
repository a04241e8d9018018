/*
 * Holds a single public Handler field, null until a caller assigns it.
 */
package a6;

import android.os.Handler;

/**
 * Compile-only shape of a navigation or coroutines internal that DaoOperation names in a kind nothing creates.
 */
public final class d_2 {
    public Handler c;
}

/*
 * A Function1 from Throwable to Unit whose invoke always throws UnsupportedOperationException, so
 * any completion routed through it fails.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Compile-only shape of a library internal, named only by a ComponentHolder kind the app never creates.
public final class CompletionCallback implements Function1<Throwable, Unit> {
    public CompletionCallback(int kind, CompleteCallback callback, Object owner) {
    }

    @Override
    public Unit invoke(Throwable cause) {
        throw new UnsupportedOperationException();
    }
}

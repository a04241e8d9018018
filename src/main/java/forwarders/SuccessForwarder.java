/*
 * Adapts a Play services Task success callback to a Kotlin Function1: onSuccess passes the result
 * straight to function and discards what it returns.
 */
package forwarders;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Hands a task's result to a Kotlin function. */
public final class SuccessForwarder implements OnSuccessListener<Object> {
    public final Function1 function;
    public final int kind;

    public SuccessForwarder(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        function.invoke(result);
    }
}

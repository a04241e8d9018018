/*
 * Back-press callback that is enabled from construction, so once registered it takes every back
 * press and runs block, whose return value is dropped.
 */
package callbacks;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

/**
 * A back-press callback (kind 1) that runs the given block instead of the default back action.
 */
public final class CallbackAdapter extends OnBackPressedCallback {
    public final int kind;
    public final Function0 block;

    public CallbackAdapter(Function0 block, int kind) {
        super(true);
        this.kind = kind;
        this.block = block;
    }

    @Override
    public void handleOnBackPressed() {
        block.invoke();
    }
}

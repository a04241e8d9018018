/*
 * invoke ignores kind and returns a new IconTextAdapter on every call, all of them sharing
 * DiffCallbacks.iconDiff.
 */
package providers;

import app.adapter.DiffCallbacks;
import app.adapter.IconTextAdapter;

import kotlin.jvm.functions.Function0;

/** Kind 8: builds the onboarding pages' adapter. */
public final class AdapterProvider implements Function0<Object> {
    public final int kind;

    public AdapterProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new IconTextAdapter(DiffCallbacks.iconDiff);
    }
}

/*
 * Coroutine body that sets the map fragment's provider and server marker icons from the
 * server_default and server_search drawables. create() builds a new instance holding the same
 * fragment and the given completion, and invoke() runs that instance's body with Unit.
 */
package app.map.internal;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.zennora.internet.speed.test.R;
import com.zennora.internet.speed.test.ui.map.MapFragment;
import kotlin.ResultKt;

public final class MarkerIconsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapFragment fragment;
    public MarkerIconsLoader(MapFragment mapFragment, Continuation completion) {
        // Arity 2 matches the Function2 shape of a scope plus a completion.
        super(2, completion);
        this.fragment = mapFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MarkerIconsLoader(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value carries a failure, before either icon is set.
        ResultKt.throwOnFailure(result);
        // The provider icon is set first, so a throw here leaves the server icon unset.
        this.fragment.setProviderIcon(BitmapDescriptorFactory.fromResource(R.drawable.server_default));
        this.fragment.setServerIcon(BitmapDescriptorFactory.fromResource(R.drawable.server_search));
        return Unit.INSTANCE;
    }

    /**
     * The first argument must be a CoroutineScope and the second a Continuation, or the casts
     * throw ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance so runs share no state.
        return ((MarkerIconsLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}

package app.map.internal;

import A5.z_2;

import G5.i;

import O5.p_2;

import Z5.v_2;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.zennora.internet.speed.test.R;
import com.zennora.internet.speed.test.ui.map.MapFragment;

/**
 * Sets the fragment's two marker icons; each run overwrites both fields.
 */
public final class MarkerIconsLoader extends i implements p_2 {
    public final MapFragment fragment;
    public MarkerIconsLoader(MapFragment mapFragment, E5.d_2 d2) {
        super(2, d2);
        this.fragment = mapFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation f(kotlin.coroutines.Continuation d2, Object obj) {
        return new MarkerIconsLoader(this.fragment, E5.d_2.of(d2));
    }

    @Override
    public final Object h(Object obj) {
        A5.a_2.e(obj);
        // providerIcon gets server_default and serverIcon gets server_search, which can look
        // reversed but is how the code assigns them.
        BitmapDescriptor decodeResource = BitmapDescriptorFactory.fromResource(R.drawable.server_default);
        this.fragment.setProviderIcon(decodeResource);
        this.fragment.setServerIcon(BitmapDescriptorFactory.fromResource(R.drawable.server_search));
        return z_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // f receives the arguments in swapped order, and each call builds a fresh instance so runs
        // share no state.
        return ((MarkerIconsLoader) f((E5.d_2) obj2, (v_2) obj)).h(z_2.a);
    }
}

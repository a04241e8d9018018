/*
 * Function0 that returns a fragment's arguments Bundle, using index to choose the cast: 0 treats
 * the held fragment as a MapFragment, and any other value treats it as a TestmainFragment. If the
 * Bundle is null, it throws IllegalStateException naming the fragment.
 */
package app.map.internal;

import android.os.Bundle;

import base.MapFragmentState;

import com.zennora.internet.speed.test.ui.map.MapFragment;
import com.zennora.internet.speed.test.ui.testmain.TestmainFragment;

import kotlin.jvm.functions.Function0;

public final class ArgumentsProvider implements Function0 {
    /**
     * Selects the branch in invoke(); it must match the fragment's real type, or the cast throws
     * ClassCastException.
     */
    public final int index;
    public final MapFragmentState fragment;
    public ArgumentsProvider(MapFragmentState fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                MapFragment mapFragment = (MapFragment) fragment;
                Bundle arguments = mapFragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + mapFragment + " has null arguments");
            // Every index other than 0, such as 1 or -5, lands here.
            default:
                TestmainFragment testmainFragment = (TestmainFragment) fragment;
                Bundle arguments2 = testmainFragment.getArguments();
                if (arguments2 != null) {
                    return arguments2;
                }
                throw new IllegalStateException("Fragment " + testmainFragment + " has null arguments");
        }
    }
}

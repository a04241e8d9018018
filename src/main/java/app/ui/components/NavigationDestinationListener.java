package app.ui.components;

import P5.i;

import android.os.Bundle;
import android.view.View;

import app.databinding.ActivityMainBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zennora.internet.speed.test.ui.MainActivity;

import h3.u0_2;

import r0.A_2;
import r0.o_2;
import r0.x_2;

/**
 * Shows or hides the bottom navigation bar on every destination change.
 */
public final class NavigationDestinationListener implements o_2 {
    public final MainActivity activity;

    public NavigationDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(A_2 controller, x_2 destination, Bundle bundle) {
        u0_2 helper;
        i.e(destination, "destination");

        MainActivity act = activity;
        int id = destination.b.b;

        ActivityMainBinding b;
        // 2131296681 and any unlisted destination show the bar; 2131296684 and 2131297149 hide it.
        // Every branch calls p0 when v() is non-null.
        if (id == 2131296681) {
            // In this branch p0 runs before the visibility change; the other branches change
            // visibility first.
            helper = act.v();
            if (helper != null) {
                helper.p0();
            }
            b = act.binding;
            if (b == null) {
                // throw null guarantees an exception, so a missing binding always aborts the
                // change.
                i.h("binding");
                throw null;
            }
            ((BottomNavigationView) b.bottomNavigation).setVisibility(View.VISIBLE);
        } else if (id == 2131296684) {
            b = act.binding;
            if (b == null) {
                i.h("binding");
                throw null;
            }

            ((BottomNavigationView) b.bottomNavigation).setVisibility(View.GONE);
            helper = act.v();
            if (helper != null) {
                helper.p0();
            }
        } else if (id == 2131297149) {
            b = act.binding;
            if (b == null) {
                i.h("binding");
                throw null;
            }

            ((BottomNavigationView) b.bottomNavigation).setVisibility(View.GONE);
            helper = act.v();
            if (helper != null) {
                helper.p0();
            }

        } else {
            b = act.binding;
            if (b == null) {
                i.h("binding");
                throw null;
            }

            ((BottomNavigationView) b.bottomNavigation).setVisibility(View.VISIBLE);
            helper = act.v();
            if (helper != null) {
                helper.p0();
            }
        }
    }
}

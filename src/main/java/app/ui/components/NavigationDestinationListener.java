/*
 * Keeps MainActivity's chrome in step with navigation. On each destination change it sets the
 * bottom navigation to VISIBLE or GONE by destination id and hides the support action bar.
 */
package app.ui.components;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import app.databinding.ActivityMainBinding;

import com.zennora.internet.speed.test.R;
import com.zennora.internet.speed.test.ui.MainActivity;

import androidx.appcompat.app.ActionBar;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class NavigationDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavigationDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        ActionBar actionBar;
        // Throws on a null destination before any view is touched.
        Intrinsics.checkNotNullParameter(destination, "destination");

        MainActivity act = activity;
        // Only the id is used, and the controller and bundle are ignored.
        int id = destination.getId();

        ActivityMainBinding binding;
        // navigation_home and any unlisted destination show the bar; testmainFragment and mapFragment
        // hide it.
        // Every branch hides the action bar when there is one.
        if (id == R.id.navigation_home) {
            // In this branch hide runs before the visibility change; the other branches change
            // visibility first.
            actionBar = act.getSupportActionBar();
            // getSupportActionBar returns null when the activity has no action bar, and then hide
            // is skipped.
            if (actionBar != null) {
                actionBar.hide();
            }
            binding = act.binding;
            // binding is a Kotlin lateinit property, so if the activity has not set it this throws
            // before any visibility change.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.bottomNavigation.setVisibility(View.VISIBLE);
        } else if (id == R.id.testmainFragment) {
            binding = act.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // GONE removes the bottom navigation from layout, so unlike INVISIBLE it leaves no
            // empty space.
            binding.bottomNavigation.setVisibility(View.GONE);
            actionBar = act.getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        } else if (id == R.id.mapFragment) {
            // Same steps as the testmainFragment branch.
            binding = act.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.bottomNavigation.setVisibility(View.GONE);
            actionBar = act.getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }

        } else {
            binding = act.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // VISIBLE is set again on every change here, so the bottom navigation comes back after
            // leaving a destination that set it to GONE.
            binding.bottomNavigation.setVisibility(View.VISIBLE);
            actionBar = act.getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }
}

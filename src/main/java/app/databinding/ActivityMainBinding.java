/*
 * Inflates activity_main and keeps its root ConstraintLayout, the toolbar and the bottom
 * navigation view, which callers reach under either of two field names. The constructor is
 * private, so inflate() is the only way to get an instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zennora.internet.speed.test.R;

/** View binding of activity_main; bottomNavigation is the same bar as navView. */
public final class ActivityMainBinding {
    private final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final BottomNavigationView navView;
    public final BottomNavigationView bottomNavigation;

    private ActivityMainBinding(ConstraintLayout root, MaterialToolbar toolbar, BottomNavigationView navView) {
        this.root = root;
        this.toolbar = toolbar;
        this.navView = navView;
        // Both fields point to the same nav_view object, so a listener set through one is seen
        // through the other.
        this.bottomNavigation = navView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and no attach, so the caller must set the root as the content
        // view itself.
        View view = inflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding((ConstraintLayout) view,
                (MaterialToolbar) view.findViewById(R.id.toolbar),
                (BottomNavigationView) view.findViewById(R.id.nav_view));
    }
}

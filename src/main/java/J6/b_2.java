package J6;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Two helpers under a short name: closing a resource after use, and the fragment's navigation
 * controller.
 */
public final class b_2 {
    public final NavController navController;

    private b_2(NavController navController) {
        this.navController = navController;
    }

    /** kotlin.jdk7.AutoCloseableKt.closeFinally */
    public static void g(AutoCloseable resource, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }

    /** NavHostFragment.findNavController(fragment) */
    public static b_2 k(Fragment fragment) {
        return new b_2(NavHostFragment.findNavController(fragment));
    }

    /** navigateUp */
    public final boolean d() {
        return navController.navigateUp();
    }
}

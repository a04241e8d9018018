/*
 * Every kind takes the same path: the fragment's NavController is found through NavHostFragment
 * and told to navigate up, so the fragment must sit in a navigation host or the lookup throws.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Header icon clicks: kind 5 on the Wi-Fi analyzer, kind 6 on the network screen. Both go back
 * up, as the same icon does on the history screen.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public ClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(this.fragment).navigateUp();
    }
}

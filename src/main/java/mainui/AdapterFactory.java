/*
 * invoke builds a new object on every call. Kind 0 returns the fragment's NavController, which
 * needs the fragment in a navigation host; every other kind builds a ServerListAdapter that
 * reaches the fragment through an events.RepositoryHolder.
 */
package mainui;

import androidx.navigation.fragment.NavHostFragment;

import com.zennora.internet.speed.test.ui.main.MainFragment;

import app.adapter.ServerListAdapter;
import events.RepositoryHolder;
import kotlin.jvm.functions.Function0;

/** The home screen's lazy parts: kind 0 its NavController, kind 1 the server list's adapter. */
public final class AdapterFactory implements Function0<Object> {
    public final MainFragment fragment;
    public final int kind;

    public AdapterFactory(MainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return NavHostFragment.findNavController(fragment);
            // Any kind but 0 lands here, so an unlisted kind yields an adapter rather than an
            // error.
            default:
                return new ServerListAdapter(new RepositoryHolder(fragment));
        }
    }
}

/*
 * Lists STServer items as rows showing the sponsor, the name and a formatted distance, and sends
 * taps to a kind 1 ClickDispatcher together with the tapped server. Rows are compared with
 * ItemDiffCallback kind 2. onCreateViewHolder captures the context used for the distance string,
 * and onBindViewHolder reads it; RecyclerView binds a holder only after creating it.
 */
package app.adapter;

import app.parcel.ItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zennora.internet.speed.test.R;
import com.zennora.internet.speed.test.speedTestLib.models.STServer;

import java.util.Arrays;

import events.RepositoryHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ServerListAdapter extends ListAdapter {
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(2);
    /**
     * Set from the parent in each onCreateViewHolder call; null until the first one.
     */
    public Context context;
    /**
     * ClickDispatcher reads this listener and casts its owner to MainFragment.
     */
    public final RepositoryHolder listener;

    public ServerListAdapter(RepositoryHolder repositoryHolder) {
        super(diffCallback);
        this.listener = repositoryHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServerHolder serverHolder = (ServerHolder) holder;
        Intrinsics.checkNotNullParameter(serverHolder, "holder");
        STServer server = (STServer) getItem(position);
        serverHolder.sponsorView.setText(server.getSponsor());
        serverHolder.nameView.setText(server.getName());
        TextView distanceView = serverHolder.distanceView;
        Context context = this.context;
        // If a holder is bound before this adapter has created one, context is still null and this
        // throws.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        String string = context.getString(R.string.server_distance);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The distance is boxed as an Integer and substituted into the server_distance format
        // string, so that resource must take one integer argument.
        distanceView.setText(String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(server.getDistance())}, 1)));
        // A new listener is set on every bind, so a recycled row always reports the server it
        // currently shows.
        serverHolder.container.setOnClickListener(new ClickDispatcher(1, this, server));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_server, viewGroup, false);
        // Required children are checked in the order tvDistance, tvName, tvSponsor, and the first
        // missing ID is named in the exception.
        int missingId = R.id.tvDistance;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvDistance);
        if (textView != null) {
            missingId = R.id.tvName;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
            if (textView2 != null) {
                missingId = R.id.tvSponsor;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSponsor);
                if (textView3 != null) {
                    return new ServerHolder(new ItemBinding((ConstraintLayout) view, (ConstraintLayout) view, textView, textView2, textView3, 4));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

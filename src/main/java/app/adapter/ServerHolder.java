/*
 * Caches the sponsor, name and distance text views and the clickable container of one server row,
 * read from the ItemBinding that ServerListAdapter.onCreateViewHolder builds.
 */
package app.adapter;

import app.parcel.ItemBinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ServerHolder extends RecyclerView.ViewHolder {
    public final TextView distanceView;
    public final TextView nameView;

    public final TextView sponsorView;
    public final ConstraintLayout container;

    public ServerHolder(ItemBinding binding) {
        super((ConstraintLayout) binding.secondary);
        this.sponsorView = (TextView) binding.quinary;
        this.nameView = (TextView) binding.quaternary;
        this.distanceView = (TextView) binding.tertiary;
        Object containerView = binding.primary;
        // ServerListAdapter puts its click listener on this container; a null primary slot fails
        // at construction.
        Intrinsics.checkNotNullExpressionValue(containerView, "container");
        this.container = (ConstraintLayout) containerView;
    }
}

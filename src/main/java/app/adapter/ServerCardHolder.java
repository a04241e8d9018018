/*
 * Caches the text views and card views of one server card, reading them once from an ItemBinding's
 * slots at construction.
 */
package app.adapter;

import app.parcel.ItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import kotlin.jvm.internal.Intrinsics;

public final class ServerCardHolder extends RecyclerView.ViewHolder {
    public final MaterialTextView distanceView;
    public final MaterialTextView nameView;

    public final MaterialTextView sponsorView;
    public final MaterialCardView container;

    public ServerCardHolder(ItemBinding binding) {
        super((MaterialCardView) binding.secondary);
        // Here quaternary is the sponsor and quinary is the name, the reverse of the mapping in
        // ServerHolder.
        this.sponsorView = (MaterialTextView) binding.quaternary;
        this.nameView = (MaterialTextView) binding.quinary;
        this.distanceView = (MaterialTextView) binding.tertiary;
        Object containerView = binding.primary;
        // A null primary slot fails at once with NullPointerException.
        Intrinsics.checkNotNullExpressionValue(containerView, "container");
        this.container = (MaterialCardView) containerView;
    }
}

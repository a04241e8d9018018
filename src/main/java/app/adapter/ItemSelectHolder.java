/*
 * Keeps one language row's binding and its owning adapter, and sets a kind 0 ClickDispatcher on
 * the row so taps move that adapter's selection. The binding's secondary slot is the root view
 * passed to the superclass.
 */
package app.adapter;

import app.parcel.ItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemSelectHolder extends RecyclerView.ViewHolder {

    public final ItemSelectAdapter adapter;

    public final ItemBinding binding;

    public ItemSelectHolder(ItemSelectAdapter itemSelectAdapter, ItemBinding itemBinding) {
        super((ConstraintLayout) itemBinding.secondary);
        this.adapter = itemSelectAdapter;
        this.binding = itemBinding;
        itemView.setOnClickListener(new ClickDispatcher(0, this, itemSelectAdapter));
    }
}

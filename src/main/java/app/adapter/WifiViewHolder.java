/*
 * Holds a Wi-Fi row's root view; the adapter assigns binding after construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.ComponentHolder;

public final class WifiViewHolder extends RecyclerView.ViewHolder {
    public ComponentHolder binding;

    public WifiViewHolder(View view) {
        super(view);
    }
}

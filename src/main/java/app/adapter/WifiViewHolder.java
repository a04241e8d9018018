package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a Wi-Fi row. binding is filled right after construction.
 */
public final class WifiViewHolder extends RecyclerView.ViewHolder {
    public h1.h_2 binding;

    public WifiViewHolder(View view) {
        super(view);
    }
}

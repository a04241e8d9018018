/*
 * Holds the loading row, using the given binding's root LinearLayout as item view and keeping that
 * binding for later binds.
 */
package app.adapter;

import app.ads.AdPreferences;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public final AdPreferences binding;

    public LoadingViewHolder(AdPreferences adPreferences) {
        super((LinearLayout) adPreferences.root);
        this.binding = adPreferences;
    }
}

/*
 * View holder for one inflated onboarding row; IconTextAdapter assigns its binding right after
 * construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.ComponentHolder;

public final class IconTextHolder extends RecyclerView.ViewHolder {
    public ComponentHolder binding;

    public IconTextHolder(View view) {
        super(view);
    }
}

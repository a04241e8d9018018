/*
 * Shows IconEntry items as rows with an image, a title and a subtitle, using the item_onboarding
 * layout. onCreateViewHolder inflates a row, finds its three required child views and wraps them
 * in a ComponentHolder stored on an IconTextHolder. onBindViewHolder then fills that holder's
 * slots from each entry. The caller supplies the diff callback.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zennora.internet.speed.test.R;

import app.holder.ComponentHolder;
import entries.IconEntry;
import kotlin.jvm.internal.Intrinsics;

public final class IconTextAdapter extends ListAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IconTextHolder iconTextHolder = (IconTextHolder) holder;
        Intrinsics.checkNotNullParameter(iconTextHolder, "holder");
        Object current = getItem(position);
        Intrinsics.checkNotNullExpressionValue(current, "getItem(...)");
        IconEntry iconEntry = (IconEntry) current;
        ComponentHolder componentHolder = iconTextHolder.binding;
        ((ShapeableImageView) componentHolder.secondary).setImageResource(iconEntry.iconRes);
        ((MaterialTextView) componentHolder.quaternary).setText(iconEntry.title);
        ((MaterialTextView) componentHolder.tertiary).setText(iconEntry.subtitle);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated without being attached, because RecyclerView adds it to the parent
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_onboarding, viewGroup, false);
        // missingId follows the ID being looked up, so the exception names the first view that
        // is missing.
        int missingId = R.id.pageImage;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.pageImage);
        if (shapeableImageView != null) {
            missingId = R.id.pageSubtitle;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.pageSubtitle);
            if (materialTextView != null) {
                missingId = R.id.pageTitle;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.pageTitle);
                if (materialTextView2 != null) {
                    ComponentHolder componentHolder = new ComponentHolder((ConstraintLayout) view, shapeableImageView, materialTextView, materialTextView2, 6);
                    // The binding is assigned after construction, so IconTextHolder.binding is
                    // null only between these lines.
                    IconTextHolder iconTextHolder = new IconTextHolder((ConstraintLayout) view);
                    iconTextHolder.binding = componentHolder;
                    return iconTextHolder;
                }
            }
        }
        // Reached when any of the three views is absent. The message names the first missing ID,
        // for example pageSubtitle when the image exists but the subtitle does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The callback decides item identity and content equality when submitted lists are diffed.
     */
    public IconTextAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }
}

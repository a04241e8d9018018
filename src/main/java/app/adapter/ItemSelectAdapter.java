/*
 * Displays the selectable language list with a radio icon, a card color and text colors for each
 * row, marking at most one row as selected. The constructor resolves the colors and looks up the
 * saved language code in EntryRepository.getLanguages() to preselect a row. Clicks, handled by
 * ClickDispatcher kind 0, change selectedPosition and refresh both affected rows, and
 * onBindViewHolder redraws each row from selectedPosition. Rows are diffed with
 * DiffCallbacks.itemDiff.
 */
package app.adapter;

import app.parcel.ItemBinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zennora.internet.speed.test.R;

import prefs.AdPreferences;
import app.dispatch.SelectionListener;
import app.network.ModelLanguage;
import storage.EntryRepository;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectAdapter extends ListAdapter {
    /**
     * Invoked with the newly chosen language code each time the selection changes.
     */
    public final SelectionListener onSelect;
    /**
     * Adapter position of the checked row, or -1 for none. It is an index into
     * EntryRepository.getLanguages(), so it marks the right row only when the submitted list has
     * the same order.
     */
    public int selectedPosition;
    public int selectedTextColor;
    public int unselectedTextColor;

    public ItemSelectAdapter(Activity activity, AdPreferences adPreferences, SelectionListener selectionListener) {
        super(DiffCallbacks.itemDiff);
        this.onSelect = selectionListener;
        this.selectedPosition = -1;
        // These -1 defaults are replaced a few lines below by the resource colors.
        this.selectedTextColor = -1;
        this.unselectedTextColor = -1;
        this.selectedTextColor = ContextCompat.getColor(activity, R.color.language_text_selected);
        this.unselectedTextColor = ContextCompat.getColor(activity, R.color.language_text_unselected);
        String currentCode = adPreferences.getLanguageCode();
        ArrayList languages = EntryRepository.getLanguages();
        // Position of the saved language in the list, or -1 when it is not listed
        int index = -1;
        int size = languages.size();
        // Example: with languages en, fr and de and a saved code of fr, index is 1. A code missing
        // from the list leaves selectedPosition at -1, so no row is checked; if codes repeat, the
        // first match wins.
        for (int i = 0; i < size; i++) {
            if (((ModelLanguage) languages.get(i)).languageCode.equals(currentCode)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            this.selectedPosition = index;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every path sets the icon, the card color and both text colors, because a recycled holder
        // still shows the previous row's look.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemSelectHolder itemSelectHolder = (ItemSelectHolder) holder;
        Object current = getItem(position);
        Intrinsics.checkNotNullExpressionValue(current, "getItem(...)");

        ModelLanguage item = (ModelLanguage) current;
        ItemBinding binding = itemSelectHolder.binding;
        // This is this same adapter, since onCreateViewHolder passes this to the holder.
        final ItemSelectAdapter itemSelectAdapter = itemSelectHolder.adapter;
        final MaterialTextView materialTextView = (MaterialTextView) binding.quaternary;
        final ConstraintLayout constraintLayout = (ConstraintLayout) binding.secondary;
        final MaterialCardView materialCardView = (MaterialCardView) binding.tertiary;
        final ShapeableImageView shapeableImageView = (ShapeableImageView) binding.primary;
        materialTextView.setText(item.languageName);
        final MaterialTextView materialTextView2 = (MaterialTextView) binding.quinary;
        // Wraps the native name in parentheses; for example, nativeLanguage Deutsch is shown as
        // (Deutsch).
        materialTextView2.setText(String.format("%s", Arrays.copyOf(new Object[]{"(" + item.nativeLanguage + ")"}, 1)));
        // Selected colors are applied first. The selected row returns early and keeps them, while
        // every other row overwrites them below.
        materialTextView.setTextColor(itemSelectAdapter.selectedTextColor);
        materialTextView2.setTextColor(itemSelectAdapter.selectedTextColor);
        if (position == itemSelectAdapter.selectedPosition) {
            shapeableImageView.setImageResource(R.drawable.ic_radio_checked);
            materialCardView.setCardBackgroundColor(ContextCompat.getColor(constraintLayout.getContext(), R.color.language_card_selected));
            return;
        }
        materialTextView.setTextColor(itemSelectAdapter.unselectedTextColor);
        materialTextView2.setTextColor(itemSelectAdapter.unselectedTextColor);
        shapeableImageView.setImageResource(R.drawable.ic_radio_unchecked);
        materialCardView.setCardBackgroundColor(ContextCompat.getColor(constraintLayout.getContext(), R.color.language_card_unselected));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_language, viewGroup, false);
        // missingId tracks the ID being looked up, so the exception names the first missing
        // view.
        int missingId = R.id.radioIcon;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.radioIcon);
        if (shapeableImageView != null) {
            missingId = R.id.languageCard;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.languageCard);
            if (materialCardView != null) {
                missingId = R.id.languageName;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.languageName);
                if (materialTextView != null) {
                    missingId = R.id.languageNativeName;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.languageNativeName);
                    if (materialTextView2 != null) {
                        // The holder installs its own click listener, so rows need no further
                        // wiring at bind time.
                        return new ItemSelectHolder(this, new ItemBinding((ConstraintLayout) view, shapeableImageView, materialCardView, materialTextView, materialTextView2, 6));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

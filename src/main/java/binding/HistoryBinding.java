/*
 * Holds the views of the history screen as public final fields, each set once by the constructor
 * in the order of its parameters and never changed.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of fragment_history.
 */
public final class HistoryBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final LinearLayout adContainer;
    public final ShapeableImageView backIcon;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so toggling it
     * shows or hides those views together.
     */
    public final Group historyGroup;
    public final View topDivider;
    /**
     * Typed as a plain View, so only View-level calls such as click listeners are available
     * through it.
     */
    public final View eraseButton;
    public final RecyclerView historyList;

    public HistoryBinding(ConstraintLayout root, ConstraintLayout contentLayout, LinearLayout adContainer,
            ShapeableImageView backIcon, Group historyGroup, View topDivider, View eraseButton, RecyclerView historyList) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.adContainer = adContainer;
        this.backIcon = backIcon;
        this.historyGroup = historyGroup;
        this.topDivider = topDivider;
        this.eraseButton = eraseButton;
        this.historyList = historyList;
    }
}

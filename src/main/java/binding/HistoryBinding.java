package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of fragment_history: infoButton is the back icon, backButton the erase button.
 */
public final class HistoryBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final LinearLayout adContainer;
    public final ShapeableImageView infoButton;
    public final Group historyGroup;
    public final View topView;
    public final View backButton;
    public final RecyclerView historyList;

    public HistoryBinding(ConstraintLayout root, ConstraintLayout contentLayout, LinearLayout adContainer,
            ShapeableImageView infoButton, Group historyGroup, View topView, View backButton, RecyclerView historyList) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.adContainer = adContainer;
        this.infoButton = infoButton;
        this.historyGroup = historyGroup;
        this.topView = topView;
        this.backButton = backButton;
        this.historyList = historyList;
    }
}

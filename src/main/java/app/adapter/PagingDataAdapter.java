/*
 * Shows paged speed test history rows, with an AsyncPagingDataDiffer owning the item list and the
 * load state. Submitted PagingData is diffed on the default dispatcher and applied on the main
 * dispatcher through AdapterListUpdateCallback, which sends the insert, remove and change
 * notifications to this adapter. Each row shows the download speed, upload speed and formatted
 * date, slides in on bind, and passes its record to a click handler.
 */
package app.adapter;

import app.parcel.ItemBinding;

import app.history.SpeedTestRecord;

import callbacks.IntCallback;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.Guideline;
import androidx.paging.AsyncPagingDataDiffer;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zennora.internet.speed.test.R;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import java.text.SimpleDateFormat;
import java.util.Date;
import w0.RestorationLoadStateListener;
import kotlin.jvm.functions.Function1;

public final class PagingDataAdapter extends RecyclerView.Adapter {

    /**
     * Item count and items are both read from the differ; this class keeps no list of its own.
     */
    public final AsyncPagingDataDiffer differ;
    /**
     * Taken from the parent in onCreateViewHolder, which runs before a holder is bound, so the
     * bind-time animation has a context.
     */
    public Context mContext;
    public boolean policyOverridden;
    /**
     * Nothing in this class assigns it, so it must be set before a record with a non-null date is
     * bound.
     */
    public SimpleDateFormat dateFormat;
    public IntCallback dataObserver;


    public PagingDataAdapter() {
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CoroutineDispatcher workerDispatcher = Dispatchers.getDefault();
        // The first argument supplies the item comparison the differ uses when a new list arrives.
        this.differ = new AsyncPagingDataDiffer(new ItemDiffCallback(3), new AdapterListUpdateCallback(this), mainDispatcher, workerDispatcher);

        // Setting PREVENT through super leaves policyOverridden false, so the flag only marks a
        // later policy choice from outside.
        super.setStateRestorationPolicy(StateRestorationPolicy.PREVENT);

        registerAdapterDataObserver(new L4.RestorationInsertObserver(this, 3));

        addLoadStateListener(new RestorationLoadStateListener(this));
    }
    public final void addLoadStateListener(Function1 listener) {
        // The listener is called at once with the current load states, then on every change.
        this.differ.addLoadStateListener(listener);
    }

    /**
     * Hands a new PagingData generation to the differ, which diffs its pages on the worker
     * dispatcher before updating this adapter.
     */
    public final Object submitData(PagingData pagingData, Continuation continuation) {
        return this.differ.submitData(pagingData, continuation);
    }

    /**
     * Loads the list again from its first page.
     */
    public final void refresh() {
        this.differ.refresh();
    }

    @Override
    public final int getItemCount() {
        return this.differ.getItemCount();
    }

    @Override
    public final long getItemId(int position) {
        // Stable ids are refused by setHasStableIds, so every position reports -1.
        return -1L;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServerCardHolder holder2 = (ServerCardHolder) holder;

        View itemView = holder2.container;
        // The lookup also tells the differ which position was reached, so the next page loads
        // when the list nears its end.
        SpeedTestRecord item = (SpeedTestRecord) this.differ.getItem(position);
        // A null item, such as a placeholder, leaves the row as it was.
        if (item != null) {
            holder2.sponsorView.setText(String.valueOf(item.downloadSpeed));
            holder2.nameView.setText(String.valueOf(item.uploadSpeed));
            Date date = item.created;
            holder2.distanceView.setText(date != null ? dateFormat.format(date) : null);
            // The click handler receives the record and this adapter.
            itemView.setOnClickListener(new ClickDispatcher(2, item, this));
            Animation loadAnimation = AnimationUtils.loadAnimation(mContext, R.anim.item_slide_in);
            // Sets 700 ms in place of the resource's duration; the animation runs on every bind,
            // including a rebind of a row already shown.
            loadAnimation.setDuration(700L);
            itemView.startAnimation(loadAnimation);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        this.mContext = context;
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_history, parent, false);
        MaterialCardView layoutRow1 = (MaterialCardView) view;
        // missingId always holds the id being checked, so the exception names the first missing
        // child. The three guidelines and the fourth text view must exist, but they are not kept.
        int missingId = R.id.guideline1;
        if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline1)) != null) {
            missingId = R.id.guideline2;
            if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline2)) != null) {
                missingId = R.id.guideline3;
                if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline3)) != null) {
                    missingId = R.id.rowText;
                    if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.rowText)) != null) {
                        missingId = R.id.tvDate;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                        if (materialTextView != null) {

                            missingId = R.id.tvDownload;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvDownload);
                            if (materialTextView2 != null) {

                                missingId = R.id.tvUpload;
                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvUpload);
                                if (materialTextView3 != null) {
                                    // The root card fills the first two arguments; of the views
                                    // checked, only the date, download and upload texts are passed
                                    // on.
                                    return new ServerCardHolder(
                                            new ItemBinding(layoutRow1, layoutRow1, materialTextView, materialTextView2,
                                                    materialTextView3, 5));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        // Throws on every call, so the base stable-id flag stays at its default of false.
        throw new UnsupportedOperationException("Stable ids are unsupported on PagingDataAdapter.");
    }

    @Override
    public final void setStateRestorationPolicy(StateRestorationPolicy strategy) {
        // Records that a caller chose a policy, as opposed to the PREVENT the constructor set.
        this.policyOverridden = true;
        super.setStateRestorationPolicy(strategy);
    }
}

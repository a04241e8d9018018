package app.adapter;

import app.parcel.ItemBinding;

import app.history.SpeedTestRecord;

import Z5.G_2;

import app.coroutine.E_2;
import app.coroutine.M_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.X_2;
import androidx.recyclerview.widget.Y_2;
import androidx.recyclerview.widget.w0_2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import e6.o_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import r6.z_2;

import w0.F0_2;
import w0.F_2;
import w0.H0_2;
import w0.I0_2;
import w0.a1_2;
import w0.t_2;

import A6.d_2;

/**
 * Adapter for SpeedTestRecord rows. Counts and items are always read through the differ, so the
 * list shows whatever paged data the differ currently holds.
 */
public final class PagingDataAdapter extends Y_2 {

    public final w0.i differ;
    public Context mContext;
    public boolean policyOverridden;
    public SimpleDateFormat dateFormat;
    public x1.d_2 dataObserver;


    public PagingDataAdapter() {
        g6.e_2 appDispatcher = G_2.a;
        a6.d_2 mainDispatcher = o_2.a;
        g6.e_2 workerDispatcher = G_2.a;
        this.differ = new w0.i(new androidx.recyclerview.widget.c_2(this), mainDispatcher, workerDispatcher);

        // This calls super directly, so the start policy is PREVENT and policyOverridden stays
        // false; only the overriding setter below raises the flag.
        super.setStateRestorationPolicy(X_2.PREVENT);

        // These registrations run after the differ exists, because both listeners are handed this
        // adapter.
        registerAdapterDataObserver(new L4.c_2(this, 3));

        addLoadStateListener(new I0_2(this));
    }
    public final void addLoadStateListener(O5.l_2 listener) {
        w0.i pagingDiffer = this.differ;
        AtomicReference atomicReference = pagingDiffer.h;
        // Only the first call links the differ's own state listener to the collector and replays
        // an already stored load event at once. Every call adds the given listener.
        if (atomicReference.get() == null) {
            M_2 stateListener = pagingDiffer.j;
            atomicReference.set(stateListener);
            w0.e_2 collector = pagingDiffer.f;
            z_2 loadStates = collector.e;
            ((CopyOnWriteArrayList) loadStates.a).add(stateListener);
            t_2 loadEvent = (t_2) ((c6.Y_2) loadStates.b).i();
            if (loadEvent != null) {
                stateListener.invoke(loadEvent);
            }
        }
        pagingDiffer.i.add(listener);
    }

    public final Object submitData(H0_2 pagingData, E5.d_2 continuation) {
        w0.i pagingDiffer = this.differ;
        // The submission counter goes up before the data reaches the collector.
        pagingDiffer.g.incrementAndGet();
        w0.e_2 collector = pagingDiffer.f;
        Object result = collector.g.v(new E_2(collector, pagingData, null), continuation);
        A5.z_2 unit = A5.z_2.a;
        F5.a_2 suspended = F5.a_2.COROUTINE_SUSPENDED;
        // The result is COROUTINE_SUSPENDED while the call is suspended, otherwise the unit value.
        if (result != suspended) {
            result = unit;
        }
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }

    @Override
    public final int getItemCount() {
        w0.i pagingDiffer = this.differ;
        a1_2 loadStateHolder = (a1_2) pagingDiffer.e.get();
        // When the differ's first reference holds a value, its count is used. Otherwise the
        // collector gives the count.
        return loadStateHolder != null ? ((F0_2)loadStateHolder).e() : pagingDiffer.f.d.e();
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports -1, the no-id value. Stable ids are refused in setHasStableIds.
        return -1L;
    }

    @Override
    public final void onBindViewHolder(w0_2 holder, int position) {
        ServerCardHolder holder2 = (ServerCardHolder) holder;

        View itemView = holder2.container;
        w0.i differ = this.differ;
        c6.Y_2 state = differ.c;
        Object value;
        // The flag is raised while the item is looked up and lowered again afterwards, also on failure.
        try {
            Object current;
            do {
                current = state.i();
            } while (!state.h(current, Boolean.TRUE));
            // The position is recorded before the lookup, while the flag is up.
            differ.d = position;
            a1_2 placeholdersBefore = (a1_2) differ.e.get();
            value = placeholdersBefore != null
                    ? F_2.a(placeholdersBefore, position) :
                    differ.f.b(position);
        } catch (Throwable e) {
            Object current;
            do {
                current = state.i();
            } while (!state.h(current, Boolean.FALSE));
            throw e;
        }
        Object current;
        do {
            current = state.i();
        } while (!state.h(current, Boolean.FALSE));
        SpeedTestRecord item = (SpeedTestRecord) value;
        // A null item leaves the row exactly as it was last bound.
        if (item != null) {
            holder2.sponsorView.setText(String.valueOf(item.downloadSpeed));
            holder2.nameView.setText(String.valueOf(item.uploadSpeed));
            Date date = item.created;
            // A record without a creation date shows an empty date text.
            String format = date != null ? dateFormat.format(date) : null;
            holder2.distanceView.setText(format);
            itemView.setOnClickListener(new ClickDispatcher(2, item, this));
            Context context = mContext;
            // The animation runs on every bind, so rebinding a visible row replays it for 700 ms.
            Animation loadAnimation = AnimationUtils.loadAnimation(context, 2130771999);
            loadAnimation.setDuration(700L);
            itemView.startAnimation(loadAnimation);
        }

    }

    @Override
    public final w0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The context is kept for loading the animation in onBindViewHolder.
        this.mContext = context;
        View view = LayoutInflater.from(context)
                .inflate(2131492941, parent, false);
        MaterialCardView layoutRow1 = (MaterialCardView) view;
        // i always holds the id being checked, so the exception names the first missing child. The
        // three guidelines and the fourth text view must exist, but they are not kept.
        int i = 2131296602;
        if (((Guideline) d_2.o(2131296602, view)) != null) {
            i = 2131296603;
            if (((Guideline) d_2.o(2131296603, view)) != null) {
                i = 2131296604;
                if (((Guideline) d_2.o(2131296604, view)) != null) {
                    i = 2131296957;
                    if (((MaterialTextView) d_2.o(2131296957, view)) != null) {
                        i = 2131297216;
                        MaterialTextView materialTextView = (MaterialTextView) d_2.o(2131297216, view);
                        if (materialTextView != null) {

                            i = 2131297218;
                            MaterialTextView materialTextView2 = (MaterialTextView) d_2.o(2131297218, view);
                            if (materialTextView2 != null) {

                                i = 2131297235;
                                MaterialTextView materialTextView3 = (MaterialTextView) d_2.o(2131297235, view);
                                if (materialTextView3 != null) {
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void setHasStableIds(boolean z) {
        // Rows have no ids, so turning stable ids on is always refused.
        throw new UnsupportedOperationException("Stable ids are unsupported on PagingDataAdapter.");
    }

    @Override
    public final void setStateRestorationPolicy(X_2 strategy) {
        // Marks the policy as set from outside. The constructor's call does not pass through here.
        this.policyOverridden = true;
        super.setStateRestorationPolicy(strategy);
    }
}

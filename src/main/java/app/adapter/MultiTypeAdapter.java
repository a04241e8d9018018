/*
 * Serves a RecyclerView adapter in three modes, chosen by the constructor and stored in
 * adapterKind: 0 shows one loading row driven by a paging LoadState, 1 shows a list of WifiNetwork
 * rows, and 2 merges several child adapters into one list. The untyped source field holds each
 * mode's state (the LoadState, the list or a controller), and each override casts it to match. In
 * mode 2, calls are routed to a child adapter through its wrapper. onBindViewHolder records which
 * wrapper bound each holder, and the recycle, failed-recycle and relative-position callbacks read
 * that record, so a holder must have been bound here first.
 */
package app.adapter;

import A1.k_2;

import app.ads.AdPreferences;
import app.holder.ComponentHolder;
import app.network.WifiNetwork;

import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.util.Preconditions;
import androidx.recyclerview.widget.Q_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zennora.internet.speed.test.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

import androidx.paging.LoadState;

public final class MultiTypeAdapter extends RecyclerView.Adapter {

    /**
     * Decides whether the loading row is shown: true for Loading and Error, and false for
     * NotLoading and for null, since instanceof fails on null.
     */
    public static boolean isLoadingState(LoadState loadState) {
        return loadState instanceof LoadState.Loading || loadState instanceof LoadState.Error;
    }

    /**
     * Calls the base setter directly and skips this class's override, so it still works in mode 2,
     * where setStateRestorationPolicy throws.
     */
    public void setRestorationPolicyUnchecked(StateRestorationPolicy strategy) {
        super.setStateRestorationPolicy(strategy);
    }

    public final int adapterKind;
    /**
     * Holds a LoadState in mode 0, a List in mode 1 and the controller in mode 2; it is not final,
     * so a mode 0 caller can assign the current load state after construction.
     */
    public Object source;

    /**
     * Builds mode 0 with source left null, so getItemCount returns 0 until a load state is
     * assigned.
     */
    public MultiTypeAdapter() {
        super();
        this.adapterKind = 0;
    }

    @Override
    public int findRelativeAdapterPositionIn(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int localPosition) {
        switch (adapterKind) {
            case 2:
                androidx.recyclerview.widget.m_2 concatAdapter = (androidx.recyclerview.widget.m_2) source;
                // The identity map is filled only in onBindViewHolder, so a holder this adapter
                // never bound finds no wrapper and yields -1.
                Q_2 wrapper = (Q_2) ((IdentityHashMap) concatAdapter.g).get(viewHolder);
                if (wrapper == null) {
                    return -1;
                }
                RecyclerView.Adapter nestedAdapter = wrapper.c;
                // Subtracts the offset that c gives for this wrapper: position 13 with an offset
                // of 10 becomes local position 3, which must lie from 0 up to but not including
                // the child's item count.
                int localPosition2 = localPosition - concatAdapter.c(wrapper);
                int itemCount = nestedAdapter.getItemCount();
                if (localPosition2 < 0 || localPosition2 >= itemCount) {
                    throw new IllegalStateException("Detected inconsistent adapter updates. The local position of the view holder maps to " + localPosition2 + " which is out of bounds for the adapter with size " + itemCount + ".Make sure to immediately call notify methods in your adapter when you change the backing dataviewHolder:" + viewHolder + "adapter:" + adapter);
                }
                // The child may itself hold nested adapters, so the search continues inside it
                // with the local position.
                return nestedAdapter.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition2);
            default:
                return super.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition);
        }

    }
    @Override
    public final int getItemCount() {
        switch (adapterKind) {
            case 0:
                // One row while loading or after an error, none once loading has finished.
                return isLoadingState((LoadState) source) ? 1 : 0;
            case 1:
                return ((List) source).size();
            default:
                // Adds up the e value of every wrapper in d: wrappers reporting 3 and 4 give a
                // merged list of 7 rows.
                ArrayList arrayList = ((androidx.recyclerview.widget.m_2) source).d;
                int total = 0;
                int listCount = arrayList.size();
                for (int i = 0; i < listCount; i++) {
                    total += ((Q_2) arrayList.get(i)).e;
                }
                return total;
        }

    }

    @Override
    public long getItemId(int localPosition) {
        switch (adapterKind) {
            case 2:
                androidx.recyclerview.widget.m_2 controller = (androidx.recyclerview.widget.m_2) source;
                // The result of e carries the wrapper in c and, in b, the index handed to that
                // wrapper's adapter.
                androidx.recyclerview.widget.l_2 wrapperPosition = controller.e(localPosition);
                Q_2 wrapper = (Q_2) wrapperPosition.c;
                int indexInWrapper = wrapperPosition.b;
                wrapper.c.getItemId(indexInWrapper);
                // Clears the lookup result and stores it back in controller.h, so it no longer
                // refers to the wrapper.
                wrapperPosition.a = false;
                wrapperPosition.c = null;
                wrapperPosition.b = -1;
                controller.h = wrapperPosition;
                return -1L;
            default:
                return super.getItemId(localPosition);
        }

    }
    @Override
    public int getItemViewType(int localPosition) {
        switch (adapterKind) {
            case 0:
                return 0;
            case 2:
                androidx.recyclerview.widget.m_2 controller = (androidx.recyclerview.widget.m_2) source;
                androidx.recyclerview.widget.l_2 wrapperPosition = controller.e(localPosition);
                Q_2 wrapper = (Q_2) wrapperPosition.c;
                int i = wrapperPosition.b;
                ComponentHolder configBase = wrapper.a;
                int localType = wrapper.c.getItemViewType(i);
                // primary maps this child's own view types to the global types RecyclerView sees.
                SparseIntArray sparseArray = (SparseIntArray) configBase.primary;
                int index = sparseArray.indexOfKey(localType);
                int globalType;
                if (index > -1) {
                    globalType = sparseArray.valueAt(index);
                } else {
                    // The first time a local type is seen, a global type is taken from the counter
                    // in storage.b: with local type 0 and b at 5, the call returns 5, b becomes 6,
                    // storage.c maps 5 to the tertiary wrapper, and secondary maps 5 back to 0 for
                    // onCreateViewHolder.
                    k_2 storage = (k_2) configBase.quaternary;
                    Q_2 nestedAdapterWrapper = (Q_2) configBase.tertiary;
                    globalType = storage.b;
                    storage.b = globalType + 1;
                    ((SparseArray) storage.c).put(globalType, nestedAdapterWrapper);
                    sparseArray.put(localType, globalType);
                    ((SparseIntArray) configBase.secondary).put(globalType, localType);
                }
                // Same clearing as in getItemId, done before the global type is returned.
                wrapperPosition.a = false;
                wrapperPosition.c = null;
                wrapperPosition.b = -1;
                controller.h = wrapperPosition;
                return globalType;
            default:
                return super.getItemViewType(localPosition);
        }
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        switch (adapterKind) {
            case 2:
                androidx.recyclerview.widget.m_2 controller = (androidx.recyclerview.widget.m_2) source;
                ArrayList arrayList = controller.c;
                int indexToRemove = arrayList.size();
                // If this RecyclerView is already recorded, the method returns early, so the child
                // adapters hear of each attach only once.
                for (int i = 0; i < indexToRemove; i++) {
                    if (((WeakReference) arrayList.get(i)).get() == recyclerView) {
                        return;
                    }
                }
                // A weak reference keeps this list from holding a RecyclerView in memory after
                // nothing else refers to it.
                arrayList.add(new WeakReference(recyclerView));
                ArrayList arrayList2 = controller.d;
                int listCount = arrayList2.size();
                // Every wrapped child adapter receives the attach.
                for (int k = 0; k < listCount; k++) {
                    ((Q_2) arrayList2.get(k)).c.onAttachedToRecyclerView(recyclerView);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (adapterKind) {
            case 0:
                LoadState loadState = (LoadState) source;

                ProgressBar progressBar = (ProgressBar) ((LoadingViewHolder) viewHolder).binding.progress;
                // The bar shows only for the Loading state.
                progressBar.setVisibility(loadState instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
                return;
            case 1:
                WifiNetwork wifiNetwork = (WifiNetwork) ((List) source).get(position);
                // Each bind overwrites all three texts, so a recycled row keeps nothing from its
                // earlier network.
                ComponentHolder base = ((WifiViewHolder) viewHolder).binding;
                ((MaterialTextView) base.quaternary).setText(wifiNetwork.ssid);
                ((TextView) base.secondary).setText(wifiNetwork.bssid);
                ((TextView) base.tertiary).setText(wifiNetwork.signalLevel);

                return;
            default:
                androidx.recyclerview.widget.m_2 controller = (androidx.recyclerview.widget.m_2) source;
                androidx.recyclerview.widget.l_2 wrapperPosition = controller.e(position);
                ((IdentityHashMap) controller.g).put(viewHolder, (Q_2) wrapperPosition.c);
                Q_2 wrapper = (Q_2) wrapperPosition.c;
                // The child receives b, the index inside that child, not the position in the
                // merged list.
                wrapper.c.bindViewHolder(viewHolder, wrapperPosition.b);
                wrapperPosition.a = false;
                wrapperPosition.c = null;
                wrapperPosition.b = -1;
                controller.h = wrapperPosition;
                return;
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (adapterKind) {
            case 0:
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_loading, viewGroup, false);

                // A layout without a progress child throws here, naming the missing id.
                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                if (progress == null) {
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(
                                    view.getResources().getResourceName(R.id.progress)
                            )
                    );
                }
                // Keeps the progress bar on the binding so onBindViewHolder can show or hide it.
                return new LoadingViewHolder(new AdPreferences(27, (LinearLayout) view, progress));
            case 1:
                View view2 = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_wifi, viewGroup, false);

                // id is updated before each lookup, so the exception names the first child not
                // found; wifiIcon must exist but is not stored.
                int id = R.id.bssid;
                TextView wifiBssidList4 = (TextView) ViewBindings.findChildViewById(view2, R.id.bssid);
                if (wifiBssidList4 != null) {
                    MaterialCardView rootView = (MaterialCardView) view2;
                    id = R.id.signalLevel;
                    TextView distanceBssidList3 = (TextView) ViewBindings.findChildViewById(view2, R.id.signalLevel);
                    if (distanceBssidList3 != null) {
                        id = R.id.ssid;
                        MaterialTextView ssidBssidList2 = (MaterialTextView) ViewBindings.findChildViewById(view2, R.id.ssid);
                        if (ssidBssidList2 != null) {
                            id = R.id.wifiIcon;
                            if ((ShapeableImageView) ViewBindings.findChildViewById(view2, R.id.wifiIcon) != null) {
                                ComponentHolder componentHolder = new ComponentHolder(rootView,
                                        wifiBssidList4,
                                        distanceBssidList3, ssidBssidList2, 5);

                                // The constructor takes only the root view, so the binding is set
                                // afterwards.
                                WifiViewHolder wifiViewHolder = new WifiViewHolder(rootView);

                                wifiViewHolder.binding = componentHolder;

                                return wifiViewHolder;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(id)));
            default:
                // Global types handed out by getItemViewType are resolved back to a wrapper
                // through the SparseArray in controller.f, and an unknown type throws.
                Q_2 wrapper = (Q_2) ((SparseArray) ((k_2) ((androidx.recyclerview.widget.m_2) source).f).c).get(viewType);
                if (wrapper == null) {
                    throw new IllegalArgumentException("Cannot find the wrapper for global view type " + viewType);
                }

                ComponentHolder base = wrapper.a;
                SparseIntArray sparseIntArray = (SparseIntArray) base.secondary;
                int index = sparseIntArray.indexOfKey(viewType);
                // A type registered in the SparseArray but missing from this wrapper's secondary
                // map means the two tables disagree, so it throws instead of asking the wrong
                // child.
                if (index < 0) {
                    throw new IllegalStateException(
                            "requested global type " + viewType + " does not belong to the adapter:" + ((Q_2) base.tertiary).c
                    );
                }
                // secondary turns the global type back into the child's own type, so the child
                // inflates the view it expects.
                int localType = sparseIntArray.valueAt(index);
                return wrapper.c.onCreateViewHolder(viewGroup, localType);
        }

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        switch (adapterKind) {
            case 2:
                androidx.recyclerview.widget.m_2 controller = (androidx.recyclerview.widget.m_2) source;
                ArrayList arrayList = controller.c;
                // Walking backwards lets remove(i) run without shifting entries not yet visited;
                // cleared references are dropped on the way, and the walk stops at the first
                // match.
                for (int i = arrayList.size() - 1; i >= 0; i--) {
                    Reference reference = (WeakReference) arrayList.get(i);
                    if (reference.get() == null) {
                        arrayList.remove(i);
                    } else if (reference.get() == recyclerView) {
                        arrayList.remove(i);
                        break;
                    }
                }
                ArrayList arrayList2 = controller.d;
                int size = arrayList2.size();
                // The children are told of the detach even when this RecyclerView was not found in
                // the list.
                for (int i = 0; i < size; i++) {
                    ((Q_2) arrayList2.get(i)).c.onDetachedFromRecyclerView(recyclerView);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
        switch (adapterKind) {
            case 2:
                androidx.recyclerview.widget.m_2 controller = (androidx.recyclerview.widget.m_2) source;
                IdentityHashMap identityHashMap = (IdentityHashMap) controller.g;
                Q_2 wrapper = (Q_2) identityHashMap.get(viewHolder);
                if (wrapper == null) {
                    // Only holders bound through onBindViewHolder here have an entry, so any other
                    // holder throws.
                    throw new IllegalStateException("Cannot find wrapper for " + viewHolder + ", seems like it is not bound by this adapter: " + controller);
                }
                // The child decides whether the view may be recycled; the mapping is dropped after
                // it answers.
                boolean onFailedToRecycleView = wrapper.c.onFailedToRecycleView(viewHolder);
                identityHashMap.remove(viewHolder);
                return onFailedToRecycleView;
            default:
                return super.onFailedToRecycleView(viewHolder);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        switch (adapterKind) {
            case 2:
                androidx.recyclerview.widget.m_2 controller = (androidx.recyclerview.widget.m_2) source;
                // The event goes to the child adapter of the wrapper that f gives for this holder.
                controller.f(viewHolder).c.onViewAttachedToWindow(viewHolder);
                return;
            default:
                return;
        }
    }
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        switch (adapterKind) {
            case 2:
                androidx.recyclerview.widget.m_2 controller = (androidx.recyclerview.widget.m_2) source;
                controller.f(viewHolder).c.onViewDetachedFromWindow(viewHolder);
                return;
            default:
                return;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        switch (adapterKind) {
            case 2:
                androidx.recyclerview.widget.m_2 controller = (androidx.recyclerview.widget.m_2) source;
                IdentityHashMap identityHashMap = (IdentityHashMap) controller.g;
                Q_2 wrapper = (Q_2) identityHashMap.get(viewHolder);
                // The child sees the recycle first, and then the entry is removed, so the next
                // bind of this holder records a fresh wrapper.
                if (wrapper != null) {
                    wrapper.c.onViewRecycled(viewHolder);
                    identityHashMap.remove(viewHolder);
                    return;
                } else {
                    throw new IllegalStateException("Cannot find wrapper for " + viewHolder + ", seems like it is not bound by this adapter: " + controller);
                }
            default:
                return;
        }
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        switch (this.adapterKind) {
            case 2:
                // In mode 2 the stable-id setting is fixed by the constructor, so changing it here
                // throws.
                throw new UnsupportedOperationException("Calling setHasStableIds is not allowed on the ConcatAdapter. Use the Config object passed in the constructor to control this behavior");
            default:
                super.setHasStableIds(hasStableIds);
                return;
        }
    }

    @Override
    public void setStateRestorationPolicy(StateRestorationPolicy strategy) {
        switch (this.adapterKind) {
            case 2:
                // Direct setting is refused in mode 2, and setRestorationPolicyUnchecked is the
                // way around this check.
                throw new UnsupportedOperationException("Calling setStateRestorationPolicy is not allowed on the ConcatAdapter. This value is inferred from added adapters");
            default:
                super.setStateRestorationPolicy(strategy);
                return;
        }
    }

    /**
     * Builds mode 1 over the given list, stored as the same List object, so later changes to it
     * need a notify call to appear.
     */
    public MultiTypeAdapter(List wifiList) {
        super();
        this.adapterKind = 1;
        this.source = wifiList;
    }

    /**
     * Builds mode 2: each given adapter is wrapped and appended in array order, and an adapter
     * instance given twice is wrapped only once.
     */
    public MultiTypeAdapter(RecyclerView.Adapter[] adapters) {
        super();
        this.adapterKind = 2;
        List arrayList = Arrays.asList(adapters);
        this.source =
                new androidx.recyclerview.widget.m_2(this);
        Iterator iterator = arrayList.iterator();
        int attachedIndex;
        while (true) {
            boolean hasNext = iterator.hasNext();
            attachedIndex = 0;
            if (!hasNext) {
                break;
            }
            RecyclerView.Adapter adapter = (RecyclerView.Adapter) iterator.next();
            androidx.recyclerview.widget.m_2 controller = (androidx.recyclerview.widget.m_2) this.source;
            ArrayList wrappers = controller.d;
            int size = wrappers.size();
            if (size < 0 || size > wrappers.size()) {
                throw new IndexOutOfBoundsException("Index must be between 0 and " + wrappers.size() + ". Given:" + size);
            }
            // When b is not 1, every child must report stable ids or checkArgument throws
            // IllegalArgumentException; when b is 1, a child with stable ids only logs a warning.
            if (controller.b != 1) {
                Preconditions.checkArgument(adapter.hasStableIds(),
                        "All sub adapters must have stable ids when stable id mode is ISOLATED_STABLE_IDS or SHARED_STABLE_IDS");
            } else if (adapter.hasStableIds()) {
                Log.w("ConcatAdapter",
                        "Stable ids in the adapter will be ignored as the ConcatAdapter is configured not to have stable ids");
            }
            // Skip adapters that are already wrapped.
            int wrapperCount = wrappers.size();
            int existingIndex = 0;
            while (true) {
                if (existingIndex >= wrapperCount) {
                    existingIndex = -1;
                    break;
                }
                if (((Q_2) wrappers.get(existingIndex)).c == adapter) {
                    break;
                }
                existingIndex++;
            }
            // A match compares adapter instances with ==, so two equal but separate adapters are
            // both wrapped.
            if ((existingIndex == -1 ? null : (Q_2) wrappers.get(existingIndex)) != null) {
                continue;
            }
            Q_2 wrapper = new Q_2(adapter, controller, (k_2) controller.f,
                    (L3.b_2) ((androidx.recyclerview.widget.c_2) controller.i_2).a);
            // size was read before the add, so the new wrapper goes last.
            wrappers.add(size, wrapper);
            ArrayList recyclerViews = controller.c;
            int recyclerViewCount = recyclerViews.size();
            // The new child is told about every RecyclerView still held, and cleared references
            // are skipped.
            while (attachedIndex < recyclerViewCount) {
                Object reference = recyclerViews.get(attachedIndex);
                attachedIndex++;
                RecyclerView view = (RecyclerView) ((WeakReference) reference).get();
                if (view != null) {
                    adapter.onAttachedToRecyclerView(view);
                }
            }
            // When the wrapper's e is above 0, that many rows are reported as inserted, starting
            // at the offset c gives for the wrapper.
            if (wrapper.e > 0) {
                ((MultiTypeAdapter) controller.e).notifyItemRangeInserted(controller.c(wrapper), wrapper.e);
            }
            controller.b();
        }
        // Stable ids are switched on when controller.b is not 1; the base setter is called because
        // this class's override throws in mode 2.
        super.setHasStableIds(((androidx.recyclerview.widget.m_2) this.source).b != 1 ? true : attachedIndex != 0);
    }
}

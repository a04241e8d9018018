/*
 * History screen fragment that shows a paged RecyclerView list with a load-state footer, a native
 * ad, and back and erase buttons. The constructor sets up the view model and the paging adapter
 * lazily, so both outlive any single view. onCreateView inflates and validates the layout, then
 * stores the binding and the navigation controller. onViewCreated wires the list and its footer,
 * requests the ad, starts the HistoryCollector coroutine and sets both button listeners.
 * onDestroyView undoes the view-scoped parts.
 */
package com.zennora.internet.speed.test.ui.history;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

import app.dispatch.SwitchCallable;

import app.parcel.ItemBinding;

import app.adapter.PagingDataAdapter;
import app.adapter.MultiTypeAdapter;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import binding.HistoryBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.coroutine.ListenerAction;

import app.history.support.HistoryClickListener;
import support.HistoryCollector;
import app.history.support.HistoryHiltFragment;
import app.history.support.HistoryViewModel;
import app.history.support.HistoryViewModelLambda;

import util.AnalyticsLogger;

import app.ui.ads.NativeAdInflater;

import delegate.ActivityDelegate;

import factory.ViewModelFactory;

import producers.OwnerProducer;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.paging.LoadState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zennora.internet.speed.test.R;

/**
 * History screen: a paged list followed by a load-state adapter, a native ad, and back and erase
 * buttons. The binding is valid only between onCreateView and onDestroyView.
 */
public final class HistoryFragment extends HistoryHiltFragment {
    /**
     * Assigned in onCreateView and read with not-null checks in onViewCreated; onDestroyView sets
     * it back to null.
     */
    public HistoryBinding binding;
    /**
     * Looked up in onCreateView on each view creation and kept after the view is destroyed.
     */
    public NavController navController;
    public ActivityDelegate delegate;
    /**
     * Lazy view-model holder built from the HistoryViewModel class and three producers that all
     * draw on the same storeOwner.
     */
    public final ItemBinding viewModel;
    /**
     * Created on the first getValue and then reused, so the same adapter and the data it holds
     * serve every view this fragment creates.
     */
    public final Lazy historyAdapter;
    // The erase dialog while it is open; the Cancel and OK listeners dismiss it.
    public AlertDialog mAlertDialog;
    // The current view's footer listener on the paging adapter, removed with the view.
    public ListenerAction loadStateListener;

    /**
     * storeOwner uses LazyThreadSafetyMode.NONE, which does no locking and is meant for access
     * from a single thread; historyAdapter uses the default synchronized lazy.
     */
    public HistoryFragment() {
        OwnerProducer fragmentProducer = new OwnerProducer(this, 2);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(fragmentProducer, 3));
        HistoryViewModelLambda storeProducer = new HistoryViewModelLambda(storeOwner, 0);
        this.viewModel = new ItemBinding(Reflection.getOrCreateKotlinClass(HistoryViewModel.class), storeProducer, new ViewModelFactory(1, this, storeOwner), new HistoryViewModelLambda(storeOwner, 1));
        this.historyAdapter = LazyKt.lazy(new SwitchCallable(this, 9));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Each view registers a new listener, so without this removal the listeners of earlier
        // views would stay registered on the long-lived adapter.
        super.onDestroyView();
        // Releases the binding and the footer listener; the adapter and the nav controller stay on
        // the fragment.
        this.binding = null;
        ((PagingDataAdapter) this.historyAdapter.getValue()).differ.removeLoadStateListener(this.loadStateListener);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AnalyticsLogger.logEvent("History_Screen_Launch");
        HistoryBinding fragmentBinding = this.binding;
        // onCreateView has set the binding by now; the check fails only if this runs without it.
        Intrinsics.checkNotNull(fragmentBinding);
        RecyclerView recyclerView = fragmentBinding.historyList;
        requireHostActivity();
        // LinearLayoutManager built from a context defaults to a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireHostActivity()));
        // This is the same adapter instance across views, unlike the footer adapter built next.
        PagingDataAdapter pagingDataAdapter = (PagingDataAdapter) this.historyAdapter.getValue();
        // A fresh footer adapter per view, starting as NotLoading with the end of pagination not
        // reached.
        MultiTypeAdapter loadStateAdapter = new MultiTypeAdapter();
        loadStateAdapter.source = new LoadState.NotLoading(false);
        // The listener is built around this view's footer adapter and stored so onDestroyView can
        // remove that exact instance.
        this.loadStateListener = new ListenerAction(loadStateAdapter, 6);
        pagingDataAdapter.addLoadStateListener(this.loadStateListener);
        // ConcatAdapter shows the paged items first and the footer adapter's rows after them.
        recyclerView.setAdapter(new ConcatAdapter(pagingDataAdapter, loadStateAdapter));
        FragmentActivity requireActivity = requireHostActivity();
        String adUnitId = getString(R.string.native_common_id);
        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
        HistoryBinding fragmentBinding3 = this.binding;
        Intrinsics.checkNotNull(fragmentBinding3);
        // The ad goes into the binding's adContainer under the "History" label, using the shared
        // native unit id and the inherited ad preferences and listener.
        NativeAdInflater.showNativeAd(requireActivity, adUnitId, fragmentBinding3.adContainer, false, getAdPreferences(), "History", getAdListener());
        // Launched in the view's lifecycle scope, so it ends with the view and each new view has
        // one collector.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryCollector(this, null));
        HistoryBinding fragmentBinding4 = this.binding;
        Intrinsics.checkNotNull(fragmentBinding4);
        // Both buttons use HistoryClickListener, told apart only by the second argument: 0 for the
        // back icon, 1 for the erase button.
        fragmentBinding4.backIcon.setOnClickListener(new HistoryClickListener(this, 0));
        HistoryBinding fragmentBinding5 = this.binding;
        Intrinsics.checkNotNull(fragmentBinding5);
        // The erase button is held as a plain View, so only the click listener is set on it.
        fragmentBinding5.eraseButton.setOnClickListener(new HistoryClickListener(this, 1));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching; the fragment framework adds the returned root to the
        // container.
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        // Look up each required child view; the id of the first missing one is reported.
        int missingId = R.id.contentLayout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.contentLayout);
        if (contentLayout != null) {
            missingId = R.id.adContainer;
            LinearLayout adContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.adContainer);
            if (adContainer != null) {
                missingId = R.id.headerLayout;
                // headerLayout, historyImage, the five MaterialTextViews and the three guidelines
                // must exist but are not kept; the binding stores only the root and seven views.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.headerLayout) != null) {
                    missingId = R.id.backIcon;
                    ShapeableImageView backIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.backIcon);
                    if (backIcon != null) {
                        missingId = R.id.historyImage;
                        if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.historyImage) != null) {
                            missingId = R.id.historyText1;
                            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.historyText1) != null) {
                                missingId = R.id.historyText2;
                                if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.historyText2) != null) {
                                    missingId = R.id.historyGroup;
                                    Group historyGroup = (Group) ViewBindings.findChildViewById(view, R.id.historyGroup);
                                    if (historyGroup != null) {
                                        missingId = R.id.historyText3;
                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.historyText3) != null) {
                                            missingId = R.id.guideline1;
                                            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline1) != null) {
                                                missingId = R.id.guideline2;
                                                // Example: if every earlier view exists but
                                                // guideline2 does not, the chain stops here with
                                                // missingId already set to R.id.guideline2.
                                                if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline2) != null) {
                                                    missingId = R.id.guideline3;
                                                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline3) != null) {
                                                        missingId = R.id.topDivider;
                                                        View topDivider = ViewBindings.findChildViewById(view, R.id.topDivider);
                                                        if (topDivider != null) {
                                                            missingId = R.id.eraseButton;
                                                            View eraseButton = ViewBindings.findChildViewById(view, R.id.eraseButton);
                                                            if (eraseButton != null) {
                                                                missingId = R.id.historyList;
                                                                RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                        R.id.historyList);
                                                                if (historyList != null) {
                                                                    missingId = R.id.historyText4;
                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.historyText4)
                                                                            != null) {
                                                                        missingId = R.id.historyText5;
                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(view,
                                                                                R.id.historyText5) != null) {
                                                                            // Every lookup succeeded, so the binding is built
                                                                            // from the root, which must be a ConstraintLayout,
                                                                            // and the seven kept views.
                                                                            this.binding = new HistoryBinding((ConstraintLayout) view,
                                                                                    contentLayout, adContainer, backIcon, historyGroup, topDivider,
                                                                                    eraseButton, historyList);
                                                                            // findNavController needs this fragment to sit
                                                                            // inside a NavHostFragment and throws
                                                                            // IllegalStateException otherwise, which aborts view
                                                                            // creation.
                                                                            NavController navController = NavHostFragment.findNavController(this);
                                                                            // A null controller would throw here, before the
                                                                            // field is assigned.
                                                                            Intrinsics.checkNotNullParameter(navController, "<set-?>");
                                                                            this.navController = navController;
                                                                            HistoryBinding fragmentBinding = this.binding;
                                                                            Intrinsics.checkNotNull(fragmentBinding);
                                                                            // Returns the root held by the binding just
                                                                            // assigned, which is the inflated view itself.
                                                                            return fragmentBinding.root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package, type and entry name, so the message names the
        // exact absent view; the exception type is NullPointerException whichever view is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

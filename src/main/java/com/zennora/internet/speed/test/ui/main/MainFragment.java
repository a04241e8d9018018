/*
 * Drives the main speed-test screen. The constructor prepares a lazily resolved MainViewModel and
 * two lazy adapters from AdapterFactory; none of them is created until first read. onCreateView
 * inflates fragment_main and checks the required child views. It builds MainFragmentBinding from
 * them, or throws with the name of the first missing view. onViewCreated disables the check-speed
 * button and binds the server bottom sheet's BottomSheetBehavior. It then sets click listeners,
 * starts MainAdLoader in the view model's scope on the IO dispatcher, and loads the banner.
 * Finally it starts two lifecycle-scoped collectors. getBinding must not be called before
 * onCreateView has set the binding.
 */
package com.zennora.internet.speed.test.ui.main;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior;
import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams;

import app.parcel.ItemBinding;
import mainui.AdapterFactory;
import app.ads.BannerAdFragment;
import app.ui.main.MainAdCollectorLauncher;
import app.ui.main.MainAdLoader;
import app.ui.main.MainClickListener;
import app.ui.main.MainStateCollectorLauncher;
import app.ui.main.MainViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import databinding.MainFragmentBinding;

import util.AdConfig;
import util.AnalyticsLogger;

import producers.OwnerProducer;
import store.StoreProducer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import factory.ViewModelFactory;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zennora.internet.speed.test.R;
import com.zennora.internet.speed.test.speedTestLib.models.STProvider;
import com.zennora.internet.speed.test.speedTestLib.models.STServer;

import transfer.SpeedTransfer;

import pl.droidsonroids.gif.GifImageView;

public final class MainFragment extends BannerAdFragment {
    public MainFragmentBinding binding;

    /**
     * Set in onViewCreated from the server sheet's layout params; it stays unset if onViewCreated
     * throws first.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public ConstraintLayout viewServerBottomSheet;

    public STProvider selectedProvider;
    public STServer selectedServer;
    /**
     * Holds the view-model class, store producer, factory and extras producer; getValue resolves
     * the MainViewModel on demand.
     */
    private final ItemBinding viewModel;
    public final Lazy serverAdapter;
    public final Lazy providerAdapter;
    public String serverName;

    public MainFragment() {
        OwnerProducer ownerProvider = new OwnerProducer(this, 4);
        // The store owner is derived from this fragment in two steps and cached by the lazy below,
        // so the store producer, extras producer and factory share one owner.
        OwnerProducer viewModelOwner = new OwnerProducer(ownerProvider, 5);
        // NONE mode caches without locking, so the owner must first be read on one thread, here
        // the main thread.
        Lazy viewModelStoreOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, viewModelOwner);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        StoreProducer storeProducer = new StoreProducer(viewModelStoreOwner, 2);
        StoreProducer extrasProducer = new StoreProducer(viewModelStoreOwner, 3);
        ViewModelFactory vmFactory = new ViewModelFactory(2, this, viewModelStoreOwner);
        this.viewModel = new ItemBinding(viewModelClass, storeProducer, vmFactory, extrasProducer);
        // Both adapters are created on first getValue, so building the fragment does no adapter
        // work.
        this.serverAdapter = LazyKt.lazy(new AdapterFactory(this, 0));
        this.providerAdapter = LazyKt.lazy(new AdapterFactory(this, 1));
    }

    /**
     * Throws UninitializedPropertyAccessException naming "binding" if read before onCreateView has
     * assigned it.
     */
    public final MainFragmentBinding getBinding() {
        MainFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return binding;
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel)this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Not attached here; the returned root is added to the container by the fragment manager.
        View view = layoutInflater.inflate(R.layout.fragment_main, container, false);
        // Each id is remembered before its lookup so the first missing view is reported.
        int id = R.id.adContainer;

        FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (adViewContainer != null) {
            id = R.id.gifView;
            // The gif, lottie, sViewNews, sheetCoordinator and ipAddressTxt views are only checked
            // for presence and are not kept in the binding.
            if ((GifImageView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.lottieView;
                if ((LottieAnimationView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.btnCheckSpeed;
                    RelativeLayout btnCheckSpeed = (RelativeLayout)ViewBindings.findChildViewById(view, id);
                    if (btnCheckSpeed != null) {
                        id = R.id.btnCheckSpeedText;
                        MaterialButton btnCheckSpeedText = (MaterialButton)ViewBindings.findChildViewById(view, id);
                        if (btnCheckSpeedText != null) {
                            id = R.id.ivMyIp;
                            LinearLayout ivMyIp = (LinearLayout)ViewBindings.findChildViewById(view, id);
                            if (ivMyIp != null) {
                                id = R.id.startMyFragment;
                                ConstraintLayout startMyFragment = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                if (startMyFragment != null) {
                                    id = R.id.sViewNews;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.sheetCoordinator;
                                        if ((CoordinatorLayout) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.btnServer;
                                            Group btnServer = (Group)ViewBindings.findChildViewById(view, id);
                                            if (btnServer != null) {
                                                id = R.id.ipLocationCard;
                                                MaterialButton ipLocationCard = (MaterialButton)ViewBindings.findChildViewById(view, id);
                                                if (ipLocationCard != null) {
                                                    id = R.id.ipLocationCode;
                                                    TextView ipLocationCode = (TextView)ViewBindings.findChildViewById(view, id);
                                                    if (ipLocationCode != null) {
                                                        id = R.id.ipAddress;
                                                        MaterialTextView ipAddress = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                        if (ipAddress != null) {
                                                            id = R.id.ipAddressTxt;
                                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = R.id.ipCountry;
                                                                MaterialTextView ipCountry = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                if (ipCountry != null) {
                                                                    // Reached only when all fourteen lookups found their
                                                                    // view; the inflated root itself becomes the
                                                                    // binding's root.
                                                                    this.binding = new MainFragmentBinding((ConstraintLayout)view, adViewContainer, btnCheckSpeed, btnCheckSpeedText, ivMyIp, startMyFragment, btnServer, ipLocationCard, ipLocationCode, ipAddress, ipCountry);
                                                                    ConstraintLayout root = this.getBinding().root;
                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                    return root;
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

        // The id still names the view that failed; for example, if ivMyIp is absent, the message
        // ends with its resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        this.getBinding().btnCheckSpeedText.setOnClickListener(new MainClickListener(this, 0));
        // GO waits for the server list.
        this.getBinding().btnCheckSpeed.setEnabled(false);

        // The bottom sheet is not part of MainFragmentBinding, so it is looked up from the root
        // directly.
        this.viewServerBottomSheet = (ConstraintLayout) this.getBinding().root.findViewById(R.id.serverBottomSheet);

        // A layout without serverBottomSheet fails here with an
        // UninitializedPropertyAccessException naming mViewServerBottomSheet.
        if (this.viewServerBottomSheet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewServerBottomSheet");
            throw null;
        }

        ViewGroup.LayoutParams layoutParams = this.viewServerBottomSheet.getLayoutParams();
        // Only a direct child of a CoordinatorLayout carries CoordinatorLayout.LayoutParams with a
        // behavior; any other parent fails here.
        if (!(layoutParams instanceof LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        } else {
            Behavior behavior = ((LayoutParams)layoutParams).getBehavior();
            // The sheet's behavior must be a BottomSheetBehavior; another behavior or none throws
            // instead of leaving bottomSheetBehavior unset.
            if (!(behavior instanceof BottomSheetBehavior)) {
                throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
            } else {
                Intrinsics.checkNotNullParameter(behavior, "<set-?>");
                // Stored before the click listeners below are attached, so no click on them can
                // arrive while it is still unset.
                this.bottomSheetBehavior = (BottomSheetBehavior) behavior;

                this.getBinding().btnCheckSpeed.setOnClickListener(new MainClickListener(this, 1));
                this.getBinding().ipLocationCard.setOnClickListener(new MainClickListener(this, 2));

                MainViewModel viewModel = this.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                CoroutineDispatcher io = Dispatchers.getIO();
                SpeedTransfer transfer = viewModel.transferHandler;
                io.getClass();
                // Runs in the view model's scope, so it is cancelled when the view model is
                // cleared rather than when this view goes. Its context is the IO dispatcher plus
                // the view model's transferHandler.
                BuildersKt.launch(scope, io.plus(transfer), CoroutineStart.DEFAULT, (coroutineScope, completion) -> new MainAdLoader(viewModel).run(completion));

                // The banner fields are set to this view's container and the current flag before
                // loadBannerAd is called.
                boolean adsRemoved = AdConfig.adsRemoved;
                FrameLayout adContainer = this.getBinding().adViewContainer;
                active = adsRemoved;
                bannerContainer = adContainer;
                bannerRequested = true;
                // Loads with the fields just set, so the banner goes into this view's container.
                this.loadBannerAd();

                // Both collectors use the fragment's own lifecycle scope, so they are cancelled
                // when the fragment is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, completion) -> new MainStateCollectorLauncher(this).run(completion));
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, completion) -> new MainAdCollectorLauncher(this).run(completion));

                AnalyticsLogger.logEvent("Main_fragment_Screen_Launch");
            }
        }
    }
}

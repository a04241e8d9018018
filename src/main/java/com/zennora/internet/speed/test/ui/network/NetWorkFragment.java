/*
 * Shows a list screen fed by NetworkViewModel, with a native ad above the list and a back icon.
 * The constructor prepares a lazily resolved view model and registers a permission launcher whose
 * result goes to PermissionResultCallback. onCreateView checks the required views and stores them
 * in a nullable ItemBinding, which onDestroyView clears. onViewCreated shows the ad and requests
 * fine location. It then observes the view model's networks, wires the back icon, and attaches an
 * initially empty MultiTypeAdapter to the list.
 */
package com.zennora.internet.speed.test.ui.network;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import app.parcel.ItemBinding;
import holder.PermissionResultCallback;

import app.adapter.MultiTypeAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import util.AnalyticsLogger;
import app.ui.ads.NativeAdInflater;
import producers.OwnerProducer;
import store.StoreProducer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.b0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import factory.ViewModelFactory;

import com.google.android.material.imageview.ShapeableImageView;
import com.zennora.internet.speed.test.R;

import androidx.activity.result.ActivityResultLauncher;

import listeners.ClickListener;

import networkui.BaseNetworkFragment;
import networkui.NetworkViewModel;
import networkui.NetworkObserver;

public final class NetWorkFragment extends BaseNetworkFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; code outside that window sees null.
     */
    public ItemBinding binding;
    public final ActivityResultLauncher permissionLauncher;
    public final ItemBinding viewModel;
    public MultiTypeAdapter wifiNetworkAdapter;

    public NetWorkFragment() {
        OwnerProducer ownerProvider = new OwnerProducer(this, 6);
        OwnerProducer viewModelOwner = new OwnerProducer(ownerProvider, 7);
        // NONE mode caches the owner without locking, so it must first be resolved on one thread,
        // here the main thread.
        Lazy viewModelStoreOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, viewModelOwner);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(NetworkViewModel.class);
        StoreProducer storeProducer = new StoreProducer(viewModelStoreOwner, 4);
        StoreProducer extrasProducer = new StoreProducer(viewModelStoreOwner, 5);
        ViewModelFactory vmFactory = new ViewModelFactory(3, this, viewModelStoreOwner);
        this.viewModel = new ItemBinding(viewModelClass, storeProducer, vmFactory, extrasProducer);

        // Registration happens in the constructor because activity-result launchers may only be
        // registered before the fragment is created; registering later throws
        // IllegalStateException.
        ActivityResultLauncher launcher = this.registerForActivityResult(new b0(2), new PermissionResultCallback(this, 26));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.permissionLauncher = launcher;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_network, container, false);
        // Each id is remembered before its lookup so the first missing view is reported.
        int id = R.id.adContainer;

        LinearLayout adViewContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (adViewContainer != null) {
            id = R.id.headerLayout;
            // headerLayout is only checked for presence and is not passed to the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.backIcon;
                ShapeableImageView backIcon = (ShapeableImageView)ViewBindings.findChildViewById(view, id);
                if (backIcon != null) {
                    id = R.id.topDivider;
                    View topDivider = ViewBindings.findChildViewById(view, id);
                    if (topDivider != null) {
                        id = R.id.networkList;
                        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            ConstraintLayout root;
                            // Built only when all five lookups succeeded; the inflated root
                            // doubles as the binding's root.
                            this.binding = new ItemBinding(root = (ConstraintLayout)view, adViewContainer, backIcon, topDivider, recyclerView, 3);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }

        // id still holds the lookup that failed; for example, a missing networkList is reported by
        // that resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here keeps the destroyed view tree from being held until the next
        // onCreateView.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        AnalyticsLogger.logEvent("FRAGMENT_Network_Launch");

        ItemBinding binding = this.binding;
        // Throws if onViewCreated runs without a binding from onCreateView.
        Intrinsics.checkNotNull(binding);

        FragmentActivity activity = this.getHostActivity();
        String adUnit = this.getString(R.string.native_common_id);
        Intrinsics.checkNotNullExpressionValue(adUnit, "getString(...)");
        NativeAdInflater.showNativeAd(activity, adUnit, (LinearLayout) binding.adContainer, false, this.getAdPreferences(), "Network", this.getAdListener());

        // Asked each time the view is created; the answer arrives later through
        // PermissionResultCallback.
        this.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");

        ((NetworkViewModel) this.viewModel.getValue()).networks.observe(this.getViewLifecycleOwner(), new NetworkObserver(this));

        ((ShapeableImageView) binding.backIcon).setOnClickListener(new ClickListener(this, 6));

        // Set after the observer is registered, but LiveData only delivers to a view lifecycle
        // that is at least started. That comes after onViewCreated returns, so every delivery sees
        // this adapter.
        this.wifiNetworkAdapter = new MultiTypeAdapter(CollectionsKt.emptyList());

        RecyclerView networkList = ((RecyclerView) binding.networkList);
        this.getHostActivity();
        networkList.setLayoutManager(new LinearLayoutManager(this.getHostActivity()));

        MultiTypeAdapter adapter = this.wifiNetworkAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wifiNetworkAdapter");
            throw null;
        }
        ((RecyclerView) binding.networkList).setAdapter(adapter);
    }
}

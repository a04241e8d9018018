/*
 * Screen fragment that inflates its layout, checks that four required views exist and keeps three
 * of them with the root in a binding for the view's lifetime. Once the view exists it logs a
 * launch event, loads a native ad into the ad container and sets the back icon's click listener.
 * onCreateView must run before onViewCreated, which asserts the binding is set; onDestroyView
 * clears it.
 */
package com.zennora.internet.speed.test.ui;

import util.AnalyticsLogger;

import listeners.ClickListener;

import parcel.WifiAnalyzerBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ads.NativeAdInflater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zennora.internet.speed.test.R;

import app.ui.components.HiltFragmentBase;

public final class WifiAnalyzerFragment extends HiltFragmentBase {
    /**
     * Null before onCreateView and after onDestroyView; any access outside that window fails the
     * not-null checks.
     */
    public WifiAnalyzerBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after super.onDestroyView lets the destroyed view hierarchy be
        // released while the fragment itself lives on.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AnalyticsLogger.logEvent("Wifi_analyzer_Launch");
        WifiAnalyzerBinding fragmentBinding = this.binding;
        // Throws if the binding is absent, which happens only if onCreateView did not set it for
        // this view.
        Intrinsics.checkNotNull(fragmentBinding);
        FragmentActivity requireActivity = requireHostActivity();
        String adUnitId = getString(R.string.native_common_id);
        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
        // The ad request uses the common native unit id and the "Wifi_analyzer" label, with ad
        // preferences and listener from the fragment's inherited getters.
        NativeAdInflater.showNativeAd(requireActivity, adUnitId, (LinearLayout) fragmentBinding.container, false, getAdPreferences(), "Wifi_analyzer", getAdListener());
        ((ShapeableImageView) fragmentBinding.icon).setOnClickListener(new ClickListener(this, 5));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_wifi_analyzer, container, false);
        // Look up each required child view; the id of the first missing one is reported.
        int missingId = R.id.adContainer;
        LinearLayout adContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.adContainer);
        if (adContainer != null) {
            missingId = R.id.headerLayout;
            // The header layout is required but, unlike the other three views, is not kept in the
            // binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.headerLayout) != null) {
                missingId = R.id.backIcon;
                ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.backIcon);
                if (icon != null) {
                    missingId = R.id.topDivider;
                    View divider = ViewBindings.findChildViewById(view, R.id.topDivider);
                    if (divider != null) {
                        ConstraintLayout root;
                        // The inflated root must be a ConstraintLayout, since it is cast and
                        // stored as the binding root.
                        this.binding = new WifiAnalyzerBinding(root = (ConstraintLayout) view, adContainer, icon, divider, 5);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Example: with adContainer and headerLayout present but backIcon absent, missingId holds
        // R.id.backIcon here, and the message ends with that id's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

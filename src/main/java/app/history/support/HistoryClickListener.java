/*
 * Handles clicks for the history screen with one listener class whose behaviour is fixed by the
 * variant passed in. Variant 1 builds the erase dialog, stores it on the fragment as mAlertDialog
 * and gives its cancel and ok buttons new listeners of variants 2 and 3, so variant 2 only works
 * after variant 1 has run. Variant 3 has no case of its own and takes the default branch, which
 * shows an interstitial through the fragment's injected interstitialController.
 */
package app.history.support;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import actions.AdSessionHandler;

import app.ads.interstitial.InterstitialAdManager;
import base.MapFragmentState;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textview.MaterialTextView;
import com.zennora.internet.speed.test.R;
import com.zennora.internet.speed.test.ui.history.HistoryFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of four actions chosen by variant. 0 navigates up, 1 opens the erase dialog, 2
 * dismisses it, and every other value shows the interstitial.
 */
public final class HistoryClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    public final HistoryFragment fragment;

    public HistoryClickListener(HistoryFragment historyFragment, int variant) {
        this.variant = variant;
        this.fragment = historyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            case 1:
                HistoryFragment historyFragment = this.fragment;
                // Inflated with a null root and attachToRoot false, so the card has no parent yet;
                // the dialog takes it through setView.
                View dialogView = historyFragment.getLayoutInflater().inflate(R.layout.layout_erease_data, null, false);
                // missingId always names the view checked next, and each successful lookup moves
                // it on, so the exception below reports the first absent child. For example, if
                // cancelButton is found but okButton is not, the message names okButton.
                int missingId = R.id.cancelButton;
                MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(dialogView, R.id.cancelButton);
                if (cancelButton != null) {
                    missingId = R.id.okButton;
                    MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(dialogView, R.id.okButton);
                    if (okButton != null) {
                        missingId = R.id.titleText;
                        if (((MaterialTextView) ViewBindings.findChildViewById(dialogView, R.id.titleText)) != null) {
                            // The layout's root is cast straight to MaterialCardView, so a
                            // different root type would throw ClassCastException here.
                            MaterialCardView materialCardView = (MaterialCardView) dialogView;
                            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(historyFragment.hostActivity(), 0);
                            builder.setView(materialCardView);
                            AlertDialog createdDialog = builder.create();
                            // Stored before show so a later variant 2 click dismisses this exact
                            // dialog; opening the dialog again replaces the reference.
                            historyFragment.mAlertDialog = createdDialog;
                            createdDialog.show();
                            cancelButton.setOnClickListener(new HistoryClickListener(historyFragment, 2));
                            okButton.setOnClickListener(new HistoryClickListener(historyFragment, 3));
                            return;
                        }
                    }
                }
                // Reached only when one of the three lookups returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
            case 2:
                AlertDialog shownDialog = this.fragment.mAlertDialog;
                // Only valid after variant 1 has stored a dialog. Otherwise
                // throwUninitializedPropertyAccessException is called with the field name and null
                // is thrown.
                if (shownDialog != null) {
                    shownDialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAlertDialog");
                    throw null;
                }
            default:
                MapFragmentState baseFragment = this.fragment;
                InterstitialAdManager interstitialController = baseFragment.interstitialController;
                // The field is filled by injection on attach. If it is still null,
                // throwUninitializedPropertyAccessException is called and null is thrown.
                if (interstitialController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialController");
                    throw null;
                }
                // Shown from the host activity with the placement from util.AdConfig, the label
                // History_ok and an AdSessionHandler of variant 14 built on the fragment.
                InterstitialAdManager.showInterstitial(interstitialController, baseFragment.hostActivity(), util.AdConfig.placement, new AdSessionHandler(baseFragment, 14), null, "History_ok", 48);
                return;
        }
    }
}

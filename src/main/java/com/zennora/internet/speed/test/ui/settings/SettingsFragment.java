/*
 * Builds and drives the settings screen. onCreateView inflates the layout, checks that each
 * required child view exists, and either stores the needed ones in a SettingsScreenBinding or
 * throws with the first missing ID; the other methods read views through that binding field.
 * onViewCreated loads a native ad, starts five collector coroutines and attaches click,
 * checked-change, toggle and text listeners. The four update methods send a chosen value to the
 * SettingsViewModel on an IO coroutine and, without waiting, recolour a pair of option views. The
 * two field-style methods highlight one of three input fields.
 */
package com.zennora.internet.speed.test.ui.settings;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import app.parcel.ItemBinding;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.ui.ads.NativeAdInflater;

import databinding.SettingsScreenBinding;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import util.AnalyticsLogger;

import data.AppServices;

import factory.ViewModelFactory;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import producers.OwnerProducer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.zennora.internet.speed.test.R;

import app.history.support.HistoryViewModelLambda;

import app.settings.ToggleGroupListener;
import app.settings.RadioGroupListener;
import app.settings.SettingsClickListener;
import app.settings.SettingsFragmentBase;
import app.settings.SettingsLaunchCollectC;
import app.settings.SettingsLaunchCollectD;
import app.settings.SettingsLaunchCollectE;
import app.settings.SettingsLaunchCollectF;
import app.settings.SettingsLaunchCollectG;
import app.settings.SettingsViewModel;
import app.settings.StartupCoroutine;
import settings.TypeSelectionCoroutine;
import app.settings.ValueTextWatcher;

public final class SettingsFragment extends SettingsFragmentBase {
    /**
     * Gives the SettingsViewModel on first access. The constructor builds it from the view model
     * class, a store producer, a factory producer and an extras producer, and all three producers
     * share one lazily computed owner.
     */
    public final ItemBinding viewModel$delegate;
    /**
     * Assigned only in onCreateView and null until then. Any update or style method called earlier
     * throws NullPointerException on its first view access.
     */
    public SettingsScreenBinding binding;

    public SettingsFragment() {
        // Two nested producers: the inner one wraps this fragment with code 8 and the outer one
        // wraps the inner with code 9. The lazy around the outer one works out the owner a single
        // time.
        OwnerProducer ownerProvider = new OwnerProducer(this, 8);
        OwnerProducer viewModelOwner = new OwnerProducer(ownerProvider, 9);
        // LazyThreadSafetyMode.NONE takes no lock, so the first read must happen on one thread;
        // fragment lifecycle callbacks run on the main thread.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, viewModelOwner);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        // The store, extras and factory producers all take the same lazyOwner, so they agree on
        // one owner. The codes 6, 7 and 4 are what tell the producer instances apart.
        HistoryViewModelLambda storeProducer = new HistoryViewModelLambda(lazyOwner, 6);
        HistoryViewModelLambda extrasProducer = new HistoryViewModelLambda(lazyOwner, 7);
        ViewModelFactory factoryProducer = new ViewModelFactory(4, this, lazyOwner);
        this.viewModel$delegate = new ItemBinding(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final SettingsViewModel getViewModel() {
        // Each call reads viewModel$delegate, which creates the view model only on first use, and
        // then casts the result.
        return (SettingsViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Each of the four update methods pairs one view-model write with a recolour of two option
     * views. None of them checks the current state, so a repeated call launches another coroutine
     * and sets the same colours again.
     */
    public final void updateTextColors() {
        SettingsViewModel viewModel = getViewModel();
        // launch returns at once. The coroutine runs on the IO dispatcher inside the view model's
        // scope, carrying AppServices.startValue, and the colour changes below do not wait for it
        // to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StartupCoroutine(viewModel, AppServices.startValue, null));

        // vRb1 takes the selected colour and vRb4 the unselected one. updateUnitSelection does the
        // reverse with unitValue, so after either call one of the pair looks selected and the
        // other does not.
        binding.vRb1.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.settings_option_text_selected));

        binding.vRb4.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.settings_option_text_unselected));
    }

    public final void updateTypeSelection() {
        SettingsViewModel viewModel = getViewModel();
        // Same pattern for the vRb2 and vRb3 buttons. TypeSelectionCoroutine carries typeValue,
        // vRb2 turns selected-coloured and vRb3 unselected.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TypeSelectionCoroutine(viewModel, AppServices.typeValue, null));

        binding.vRb2.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.settings_option_text_selected));

        binding.vRb3.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.settings_option_text_unselected));
    }

    public final void updateTypeSelectionAlt() {
        SettingsViewModel viewModel = getViewModel();
        // Mirror of updateTypeSelection: typeAltValue is sent, and vRb3 takes the selected colour
        // in place of vRb2.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TypeSelectionCoroutine(viewModel, AppServices.typeAltValue, null));

        binding.vRb2.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.settings_option_text_unselected));

        binding.vRb3.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.settings_option_text_selected));
    }

    public final void updateUnitSelection() {
        SettingsViewModel viewModel = getViewModel();
        // Uses StartupCoroutine like updateTextColors but with unitValue. vRb4 becomes
        // selected-coloured and vRb1 unselected, which undoes what updateTextColors sets.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StartupCoroutine(viewModel, AppServices.unitValue, null));

        binding.vRb1.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.settings_option_text_unselected));

        binding.vRb4.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.settings_option_text_selected));
    }

    /**
     * Highlights one of the three fields value2, value5 and value3, chosen by index.
     */
    public final void updatePrimaryFieldStyles(int index) {
        SettingsScreenBinding binding = this.binding;

        // Index 0 selects value2, 1 selects value5 and 2 selects value3; the local names run in
        // reverse of that mapping.
        TextInputEditText firstField = binding.value3;
        TextInputEditText secondField = binding.value5;
        TextInputEditText thirdField = binding.value2;

        // The three colours are looked up from resources on every call through the host activity.
        // Transparent is used to hide the background tint of fields that are not selected.
        int textColorPrimary = ContextCompat.getColor(getHostActivity(), R.color.settings_field_text_active);
        int textColorSecondary = ContextCompat.getColor(getHostActivity(), R.color.settings_field_text_dim);
        int transparentColor = ContextCompat.getColor(getHostActivity(), android.R.color.transparent);

        // The selected field gets the active colour for both its text and its background tint, and
        // the other two get dim text and a transparent tint. Example: index 1 makes value5 active
        // while value2 and value3 are dimmed. An index outside 0 to 2 matches no case and leaves
        // all three fields unchanged.
        switch (index) {
            case 0:
                thirdField.setTextColor(textColorPrimary);
                thirdField.setBackgroundTintList(ColorStateList.valueOf(textColorPrimary));
                secondField.setTextColor(textColorSecondary);
                secondField.setBackgroundTintList(ColorStateList.valueOf(transparentColor));
                firstField.setTextColor(textColorSecondary);
                firstField.setBackgroundTintList(ColorStateList.valueOf(transparentColor));
                break;

            case 1:
                thirdField.setTextColor(textColorSecondary);
                thirdField.setBackgroundTintList(ColorStateList.valueOf(transparentColor));
                secondField.setTextColor(textColorPrimary);
                secondField.setBackgroundTintList(ColorStateList.valueOf(textColorPrimary));
                firstField.setTextColor(textColorSecondary);
                firstField.setBackgroundTintList(ColorStateList.valueOf(transparentColor));
                break;

            case 2:
                thirdField.setTextColor(textColorSecondary);
                thirdField.setBackgroundTintList(ColorStateList.valueOf(transparentColor));
                secondField.setTextColor(textColorSecondary);
                secondField.setBackgroundTintList(ColorStateList.valueOf(transparentColor));
                firstField.setTextColor(textColorPrimary);
                firstField.setBackgroundTintList(ColorStateList.valueOf(textColorPrimary));
                break;
        }
    }

    /**
     * Same highlighting as updatePrimaryFieldStyles, applied to a second set of three fields.
     */
    public final void updateSecondaryFieldStyles(int index) {
        SettingsScreenBinding binding = this.binding;

        // Index 0 selects value, 1 selects value1 and 2 selects unitLimitEt.
        TextInputEditText firstField = binding.unitLimitEt;
        TextInputEditText secondField = binding.value1;
        TextInputEditText thirdField = binding.value;

        int textColorPrimary = ContextCompat.getColor(getHostActivity(), R.color.settings_field_text_active);
        int textColorSecondary = ContextCompat.getColor(getHostActivity(), R.color.settings_field_text_dim);
        int transparentColor = ContextCompat.getColor(getHostActivity(), android.R.color.transparent);

        // Example: index 2 gives unitLimitEt the active text colour and tint, while value and
        // value1 turn dim with a transparent tint. An index outside 0 to 2 changes nothing.
        switch (index) {
            case 0:
                thirdField.setTextColor(textColorPrimary);
                thirdField.setBackgroundTintList(ColorStateList.valueOf(textColorPrimary));
                secondField.setTextColor(textColorSecondary);
                secondField.setBackgroundTintList(ColorStateList.valueOf(transparentColor));
                firstField.setTextColor(textColorSecondary);
                firstField.setBackgroundTintList(ColorStateList.valueOf(transparentColor));
                break;

            case 1:
                thirdField.setTextColor(textColorSecondary);
                thirdField.setBackgroundTintList(ColorStateList.valueOf(transparentColor));
                secondField.setTextColor(textColorPrimary);
                secondField.setBackgroundTintList(ColorStateList.valueOf(textColorPrimary));
                firstField.setTextColor(textColorSecondary);
                firstField.setBackgroundTintList(ColorStateList.valueOf(transparentColor));
                break;

            case 2:
                thirdField.setTextColor(textColorSecondary);
                thirdField.setBackgroundTintList(ColorStateList.valueOf(transparentColor));
                secondField.setTextColor(textColorSecondary);
                secondField.setBackgroundTintList(ColorStateList.valueOf(transparentColor));
                firstField.setTextColor(textColorPrimary);
                firstField.setBackgroundTintList(ColorStateList.valueOf(textColorPrimary));
                break;
        }
    }

    /**
     * Returns the inflated root after every required child has been found, or throws
     * NullPointerException naming the first required child ID that is absent.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the fragment's own getLayoutInflater rather than the inflater passed in.
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = getLayoutInflater().inflate(R.layout.fragment_settings, container, false);
        // id is set just before each lookup. When a lookup returns null the nested ifs all fall
        // through with id still naming that view, and the code after the nest reports it.
        int id = R.id.actionExport;
        // Some views, such as actionExport, card1 and cellInfo, are only checked for presence and
        // not kept. The layout must still contain them, or the method throws here.
        if ((MaterialTextView) ViewBindings.findChildViewById(root, R.id.actionExport) != null) {
            id = R.id.adTitle;
            // Views that are kept are held in locals and passed to the SettingsScreenBinding
            // constructor at the innermost level.
            LinearLayout adTitle = (LinearLayout) ViewBindings.findChildViewById(root, R.id.adTitle);
            if (adTitle != null) {
                id = R.id.card1;
                if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.card1) != null) {
                    id = R.id.cellInfo;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cellInfo) != null) {
                        id = R.id.imgLimitModeInfo;
                        ShapeableImageView imgLimitModeInfo = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.imgLimitModeInfo);
                        if (imgLimitModeInfo != null) {
                            id = R.id.lytLimitModeValue;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.lytLimitModeValue) != null) {
                                id = R.id.lytLimitValue;
                                TextInputEditText lytLimitValue = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.lytLimitValue);
                                if (lytLimitValue != null) {
                                    id = R.id.pingInfo;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.pingInfo) != null) {
                                        id = R.id.unitInfo;
                                        ShapeableImageView unitInfo = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.unitInfo);
                                        if (unitInfo != null) {
                                            id = R.id.unitInfo1;
                                            ShapeableImageView unitInfo1 = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.unitInfo1);
                                            if (unitInfo1 != null) {
                                                id = R.id.unitInfo2;
                                                ShapeableImageView unitInfo2 = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.unitInfo2);
                                                if (unitInfo2 != null) {
                                                    id = R.id.unitLimitEt;
                                                    TextInputEditText unitLimitEt = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.unitLimitEt);
                                                    if (unitLimitEt != null) {
                                                        id = R.id.unitLimitTitle;
                                                        if ((MaterialTextView) ViewBindings.findChildViewById(root, R.id.unitLimitTitle) != null) {
                                                            id = R.id.unitsCons;
                                                            ConstraintLayout unitsCons = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.unitsCons);
                                                            if (unitsCons != null) {
                                                                id = R.id.v1;
                                                                View v1 = ViewBindings.findChildViewById(root, R.id.v1);
                                                                if (v1 != null) {
                                                                    id = R.id.v2;
                                                                    View v2 = ViewBindings.findChildViewById(root, R.id.v2);
                                                                    if (v2 != null) {
                                                                        id = R.id.v3;
                                                                        View v3 = ViewBindings.findChildViewById(root, R.id.v3);
                                                                        if (v3 != null) {
                                                                            id = R.id.v4;
                                                                            View v4 = ViewBindings.findChildViewById(root, R.id.v4);
                                                                            if (v4 != null) {
                                                                                id = R.id.value;
                                                                                TextInputEditText value = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.value);
                                                                                if (value != null) {
                                                                                    id = R.id.value1;
                                                                                    TextInputEditText value1 = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.value1);
                                                                                    if (value1 != null) {
                                                                                        id = R.id.text1;
                                                                                        MaterialTextView text1 = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.text1);
                                                                                        if (text1 != null) {
                                                                                            id = R.id.v_5;
                                                                                            View v_5 = ViewBindings.findChildViewById(root, R.id.v_5);
                                                                                            if (v_5 != null) {
                                                                                                id = R.id.txtLimitTitle;
                                                                                                MaterialTextView txtLimitTitle = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.txtLimitTitle);
                                                                                                if (txtLimitTitle != null) {
                                                                                                    id = R.id.txtPrivacy;
                                                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(root, R.id.txtPrivacy) != null) {
                                                                                                        id = R.id.txtVersion;
                                                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(root, R.id.txtVersion) != null) {
                                                                                                            id = R.id.unitsCons_1;
                                                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.unitsCons_1) != null) {
                                                                                                                id = R.id.unitsCons_2;
                                                                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.unitsCons_2) != null) {
                                                                                                                    id = R.id.v_radioGroup;
                                                                                                                    // The radio group and v_rb1 to v_rb5 are cast to
                                                                                                                    // their concrete types: v_rb1 and v_rb4 are radio
                                                                                                                    // buttons, v_rb2 and v_rb3 are MaterialButtons, and
                                                                                                                    // v_rb5 is a toggle group. A view of another class
                                                                                                                    // throws ClassCastException instead of the
                                                                                                                    // missing-view error.
                                                                                                                    RadioGroup v_radioGroup = (RadioGroup) ViewBindings.findChildViewById(root, R.id.v_radioGroup);
                                                                                                                    if (v_radioGroup != null) {
                                                                                                                        id = R.id.v_rb1;
                                                                                                                        MaterialRadioButton v_rb1 = (MaterialRadioButton) ViewBindings.findChildViewById(root, R.id.v_rb1);
                                                                                                                        if (v_rb1 != null) {
                                                                                                                            id = R.id.v_rb2;
                                                                                                                            MaterialButton v_rb2 = (MaterialButton) ViewBindings.findChildViewById(root, R.id.v_rb2);
                                                                                                                            if (v_rb2 != null) {
                                                                                                                                id = R.id.v_rb3;
                                                                                                                                MaterialButton v_rb3 = (MaterialButton) ViewBindings.findChildViewById(root, R.id.v_rb3);
                                                                                                                                if (v_rb3 != null) {
                                                                                                                                    id = R.id.v_rb4;
                                                                                                                                    MaterialRadioButton v_rb4 = (MaterialRadioButton) ViewBindings.findChildViewById(root, R.id.v_rb4);
                                                                                                                                    if (v_rb4 != null) {
                                                                                                                                        id = R.id.v_rb5;
                                                                                                                                        MaterialButtonToggleGroup v_rb5 = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(root, R.id.v_rb5);
                                                                                                                                        if (v_rb5 != null) {
                                                                                                                                            id = R.id.value2;
                                                                                                                                            TextInputEditText value2 = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.value2);
                                                                                                                                            if (value2 != null) {
                                                                                                                                                id = R.id.value3;
                                                                                                                                                TextInputEditText value3 = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.value3);
                                                                                                                                                if (value3 != null) {
                                                                                                                                                    id = R.id.value5;
                                                                                                                                                    TextInputEditText value5 = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.value5);
                                                                                                                                                    if (value5 != null) {
                                                                                                                                                        id = R.id.v_text2;
                                                                                                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(root, R.id.v_text2) != null) {
                                                                                                                                                            id = R.id.v_text3;
                                                                                                                                                            if ((MaterialTextView) ViewBindings.findChildViewById(root, R.id.v_text3) != null) {
                                                                                                                                                                id = R.id.v_text4;
                                                                                                                                                                MaterialTextView v_text4 = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.v_text4);
                                                                                                                                                                if (v_text4 != null) {
                                                                                                                                                                    id = R.id.v_text5;
                                                                                                                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(root, R.id.v_text5) != null) {
                                                                                                                                                                        // The inflated root itself must be a
                                                                                                                                                                        // ConstraintLayout. It is both returned and passed
                                                                                                                                                                        // first to the binding.
                                                                                                                                                                        ConstraintLayout root_view = (ConstraintLayout) root;
                                                                                                                                                                        // The argument order must match the binding
                                                                                                                                                                        // constructor exactly. Many arguments share a type,
                                                                                                                                                                        // such as TextInputEditText or View, so a swap would
                                                                                                                                                                        // still compile but bind the wrong view.
                                                                                                                                                                        binding = new SettingsScreenBinding(root_view, adTitle, imgLimitModeInfo, lytLimitValue, unitInfo, unitInfo1, unitInfo2, unitLimitEt, unitsCons, v1, v2, v3, v4, value, value1, text1, v_5, txtLimitTitle, v_radioGroup, v_rb1, v_rb2, v_rb3, v_rb4, v_rb5, value2, value3, value5, v_text4);
                                                                                                                                                                        return root_view;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id holds the last ID tried, which is that
        // missing view. Example: if unitInfo1 is absent, every check up to unitInfo passes, id
        // becomes R.id.unitInfo1, and the message ends with that ID's resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreateView has returned, so binding is set before any line here touches it.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The event is logged each time a view is created for this fragment, not once per fragment
        // instance.
        AnalyticsLogger.logEvent("FRAGMENT_SETTINGS_Launch");

        // The ad goes into the adTitle layout with the tag "Setting" and the flag false, where the
        // onboarding screen's call passes true.
        NativeAdInflater.showNativeAd(getHostActivity(),
                getString(R.string.language_native),
                binding.adTitle,
                false, getPreferences(), "Setting",
                getConnection());

        // Five collectors start, in the order C, F, G, D, E, in the fragment's lifecycle scope
        // rather than the view model's scope. They are cancelled when the fragment's lifecycle is
        // destroyed, and each one receives this fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SettingsLaunchCollectC(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SettingsLaunchCollectF(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SettingsLaunchCollectG(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SettingsLaunchCollectD(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SettingsLaunchCollectE(this, null));

        // The click codes 0 to 13 are each used once across these listeners, and the code is the
        // only thing that tells the SettingsClickListener instances apart. A new view needs a code
        // not yet used here.
        binding.unitsCons.setOnClickListener(new SettingsClickListener(this, 0));
        binding.imgLimitModeInfo.setOnClickListener(new SettingsClickListener(this, 12));

        // Checked-change events from vRadioGroup go to RadioGroupListener rather than to a click
        // code.
        binding.vRadioGroup.setOnCheckedChangeListener(new RadioGroupListener(this));

        binding.unitInfo.setOnClickListener(new SettingsClickListener(this, 13));

        binding.unitInfo1.setOnClickListener(new SettingsClickListener(this, 1));
        // lytLimitValue is the only field here with a text watcher and no click listener, so each
        // edit of its text reaches ValueTextWatcher.
        binding.lytLimitValue.addTextChangedListener(new ValueTextWatcher(this));

        // Checked changes within the vRb5 toggle group are reported to ToggleGroupListener,
        // separately from the update methods that recolour vRb2 and vRb3.
        binding.vRb5.addOnButtonCheckedListener(new ToggleGroupListener(this));

        binding.unitInfo2.setOnClickListener(new SettingsClickListener(this, 2));
        binding.txtLimitTitle.setOnClickListener(new SettingsClickListener(this, 3));
        binding.text1.setOnClickListener(new SettingsClickListener(this, 4));
        binding.vText4.setOnClickListener(new SettingsClickListener(this, 5));
        // The six fields styled by the two field-style methods get codes 6 to 11: value 6, value1
        // 7, unitLimitEt 8, value2 9, value5 10, value3 11.
        binding.value.setOnClickListener(new SettingsClickListener(this, 6));
        binding.value1.setOnClickListener(new SettingsClickListener(this, 7));
        binding.unitLimitEt.setOnClickListener(new SettingsClickListener(this, 8));
        binding.value2.setOnClickListener(new SettingsClickListener(this, 9));
        binding.value5.setOnClickListener(new SettingsClickListener(this, 10));
        binding.value3.setOnClickListener(new SettingsClickListener(this, 11));
    }

}

/*
 * Holds every view of the settings screen in public final fields, filled by one constructor that
 * takes 28 views in a fixed order; it looks nothing up itself. Five more fields are not parameters
 * at all but second names for views already passed in. The same widget can therefore be reached
 * under either name, and anything done through one name shows through the other.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of fragment_settings, built by SettingsFragment.onCreateView.
 */
public final class SettingsScreenBinding {
    public final ConstraintLayout root;
    public final LinearLayout adTitle;
    public final ShapeableImageView imgLimitModeInfo;
    public final TextInputEditText lytLimitValue;
    public final ShapeableImageView unitInfo;
    public final ShapeableImageView unitInfo1;
    public final ShapeableImageView unitInfo2;
    public final TextInputEditText unitLimitEt;
    public final ConstraintLayout unitsCons;
    public final View v1;
    public final View v2;
    public final View v3;
    public final View v4;
    public final TextInputEditText value;
    public final TextInputEditText value1;
    public final MaterialTextView text1;
    public final View v5;
    public final MaterialTextView txtLimitTitle;
    public final RadioGroup vRadioGroup;
    public final MaterialRadioButton vRb1;
    public final MaterialButton vRb2;
    public final MaterialButton vRb3;
    public final MaterialRadioButton vRb4;
    public final MaterialButtonToggleGroup vRb5;
    public final TextInputEditText value2;
    public final TextInputEditText value3;
    public final TextInputEditText value5;
    public final MaterialTextView vText4;
    // The names SettingsCollector reads.
    public final MaterialRadioButton radioPrimary;
    /**
     * radioSecondary is the same object as vRb1, while radioPrimary is vRb4, so the primary radio
     * is the later of the two MaterialRadioButtons in the argument list.
     */
    public final MaterialRadioButton radioSecondary;
    /**
     * Same object as lytLimitValue, not value or any of the valueN fields.
     */
    public final TextInputEditText valueInput;
    /**
     * togglePrimary and toggleSecondary are vRb2 and vRb3, the two MaterialButtons; the
     * MaterialButtonToggleGroup vRb5 has no second name.
     */
    public final MaterialButton togglePrimary;
    public final MaterialButton toggleSecondary;

    /**
     * Arguments are positional and many share a type (seven TextInputEditText, four
     * ShapeableImageView, five View, three MaterialTextView), so swapping two of one type still
     * compiles but wires the wrong widget.
     */
    public SettingsScreenBinding(ConstraintLayout root, LinearLayout adTitle, ShapeableImageView imgLimitModeInfo,
            TextInputEditText lytLimitValue, ShapeableImageView unitInfo, ShapeableImageView unitInfo1,
            ShapeableImageView unitInfo2, TextInputEditText unitLimitEt, ConstraintLayout unitsCons, View v1, View v2,
            View v3, View v4, TextInputEditText value, TextInputEditText value1, MaterialTextView text1, View v5,
            MaterialTextView txtLimitTitle, RadioGroup vRadioGroup, MaterialRadioButton vRb1, MaterialButton vRb2,
            MaterialButton vRb3, MaterialRadioButton vRb4, MaterialButtonToggleGroup vRb5, TextInputEditText value2,
            TextInputEditText value3, TextInputEditText value5, MaterialTextView vText4) {
        this.root = root;
        this.adTitle = adTitle;
        this.imgLimitModeInfo = imgLimitModeInfo;
        this.lytLimitValue = lytLimitValue;
        this.unitInfo = unitInfo;
        this.unitInfo1 = unitInfo1;
        this.unitInfo2 = unitInfo2;
        this.unitLimitEt = unitLimitEt;
        this.unitsCons = unitsCons;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.value = value;
        this.value1 = value1;
        this.text1 = text1;
        this.v5 = v5;
        this.txtLimitTitle = txtLimitTitle;
        this.vRadioGroup = vRadioGroup;
        this.vRb1 = vRb1;
        this.vRb2 = vRb2;
        this.vRb3 = vRb3;
        this.vRb4 = vRb4;
        this.vRb5 = vRb5;
        this.value2 = value2;
        this.value3 = value3;
        this.value5 = value5;
        this.vText4 = vText4;
        // The aliases take the same parameter references as the fields, so radioPrimary == vRb4
        // holds by identity and no second lookup can disagree.
        this.radioPrimary = vRb4;
        this.radioSecondary = vRb1;
        this.valueInput = lytLimitValue;
        this.togglePrimary = vRb2;
        this.toggleSecondary = vRb3;
    }
}

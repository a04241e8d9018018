package l2;

import com.google.android.material.button.MaterialButtonToggleGroup;

/** MaterialButtonToggleGroup.OnButtonCheckedListener, told only the group and whether a button was checked. */
public interface f_2 extends MaterialButtonToggleGroup.OnButtonCheckedListener {
    void a(MaterialButtonToggleGroup group, boolean checked);

    @Override
    default void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        a(group, isChecked);
    }
}

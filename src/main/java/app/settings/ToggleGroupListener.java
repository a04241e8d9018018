/*
 * Turns checks in the speed-type toggle group into fragment updates: v_rb3 leads to
 * updateTypeSelectionAlt and v_rb2 to updateTypeSelection.
 */
package app.settings;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.zennora.internet.speed.test.R;
import com.zennora.internet.speed.test.ui.settings.SettingsFragment;

public final class ToggleGroupListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final SettingsFragment fragment;

	public ToggleGroupListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean checked) {
    	// Branches on the group's current checked button rather than on checkedId and ignores
    	// unchecked events.
    	if (group.getCheckedButtonId() == R.id.v_rb3) {
    		if (checked) {
    			this.fragment.updateTypeSelectionAlt();
    		}
    	} else if (group.getCheckedButtonId() == R.id.v_rb2 && checked) {
    		this.fragment.updateTypeSelection();
    	}
    }
}

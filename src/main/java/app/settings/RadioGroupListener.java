/*
 * Sends radio-group selection changes to the settings fragment. Checking v_rb1 calls
 * updateTextColors and checking v_rb4 calls updateUnitSelection; any other id does nothing.
 */
package app.settings;

import android.widget.RadioGroup;

import com.zennora.internet.speed.test.R;
import com.zennora.internet.speed.test.ui.settings.SettingsFragment;

public final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsFragment fragment;

	public RadioGroupListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
    	if (checkedId == R.id.v_rb1) {
    		this.fragment.updateTextColors();
    	} else if (checkedId == R.id.v_rb4) {
    		this.fragment.updateUnitSelection();
    	}
    }
}

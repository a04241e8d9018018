package app.settings;

import android.widget.RadioGroup;

import com.zennora.internet.speed.test.ui.settings.SettingsFragment;

public final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsFragment fragment;

	public RadioGroupListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
    	// Any other id is ignored, including -1 when the group is cleared.
    	if (checkedId == 2131297187) {
    		this.fragment.updateTextColors();
    	} else if (checkedId == 2131297190) {
    		this.fragment.updateUnitSelection();
    	}
    }
}

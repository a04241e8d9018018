package app.settings;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.zennora.internet.speed.test.ui.settings.SettingsFragment;

public final class ToggleGroupListener implements l2.f_2 {
    public final SettingsFragment fragment;

	public ToggleGroupListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

    @Override
    public final void a(MaterialButtonToggleGroup group, boolean checked) {
    	// Only check events act. An uncheck, or a checked id other than these two, changes
    	// nothing.
    	if (group.getCheckedButtonId() == 2131297189) {
    		if (checked) {
    			this.fragment.updateTypeSelectionAlt();
    		}
    	} else if (group.getCheckedButtonId() == 2131297188 && checked) {
    		this.fragment.updateTypeSelection();
    	}
    }
}

/*
 * Applies values emitted by the settings flows to the fragment's views, and the type number says
 * what each value is. Type 0 is a connection mode, 1 is the number shown in the value input, 2 is
 * a speed unit string, 3 is the secondary row style index, and any other type is the primary row
 * style index.
 */
package app.settings;

import data.AppServices;

import com.zennora.internet.speed.test.ui.settings.SettingsFragment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SettingsCollector implements FlowCollector<Object> {
	public final int type;
	public final SettingsFragment fragment;

	public SettingsCollector(SettingsFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

    @Override
    public final Object emit(Object value, Continuation continuation) {
    	switch (this.type) {
       case 0:
    	   int connectionMode = ((Number)value).intValue();
    	   // Any mode other than the two known constants leaves the radios and the styling
    	   // untouched.
    	   if (connectionMode == AppServices.RADIO_OPTION_PRIMARY) {
    		   this.fragment.binding.radioPrimary.setChecked(true);
    		   this.fragment.updateUnitSelection();
    	   } else if (connectionMode == AppServices.RADIO_OPTION_SECONDARY) {
    		   this.fragment.binding.radioSecondary.setChecked(true);
    		   this.fragment.updateTextColors();
    	   }
           return Unit.INSTANCE;
       case 1:
    	   this.fragment.binding.valueInput.setText(String.valueOf(((Number)value).intValue()));
    	   return Unit.INSTANCE;
       case 2:
    	   String speedUnit = (String)value;
    	   // areEqual tolerates null, so a null unit simply matches neither option.
    	   if (Intrinsics.areEqual(speedUnit, AppServices.TOGGLE_OPTION_SECONDARY)) {
    		   this.fragment.binding.toggleSecondary.setChecked(true);
    		   this.fragment.updateTypeSelectionAlt();
    	   } else if (Intrinsics.areEqual(speedUnit, AppServices.TOGGLE_OPTION_PRIMARY)) {
    		   this.fragment.binding.togglePrimary.setChecked(true);
    		   this.fragment.updateTypeSelection();
    	   }
           return Unit.INSTANCE;
       case 3:
    	   this.fragment.updateSecondaryFieldStyles(((Number)value).intValue());
           return Unit.INSTANCE;
       default:
    	   this.fragment.updatePrimaryFieldStyles(((Number)value).intValue());
           return Unit.INSTANCE;
       }
    }
}

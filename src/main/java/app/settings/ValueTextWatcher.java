/*
 * Stores a new test duration whenever the edited text holds an accepted number, by launching
 * StartupConfigCoroutine in the view model's scope.
 */
package app.settings;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelKt;

import com.zennora.internet.speed.test.ui.settings.SettingsFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ValueTextWatcher implements TextWatcher {
    public final SettingsFragment fragment;

	public ValueTextWatcher(SettingsFragment fragment) {
		this.fragment = fragment;
	}

    @Override
    public final void afterTextChanged(Editable editable) {
    	if (editable != null) {
    		String editableString = editable.toString();
    		// Empty text, as when the field is cleared, stores nothing.
    		if (editableString.length() > 0) {
    			int testDuration = Integer.parseInt(editableString);
    			// only values from 12 to 20 are stored
    			if (12 <= testDuration && testDuration < 21) {
                    SettingsViewModel viewModel = this.fragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StartupConfigCoroutine(viewModel, testDuration, null));
    			}
    		}
    	}
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

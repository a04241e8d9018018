/*
 * Holds the settings state as five lazily created values and writes limit changes back through
 * AppServices. Construction starts five coroutines on the IO dispatcher in viewModelScope, so they
 * are cancelled when the view model is cleared. Each setter launches one more coroutine per call.
 */
package app.settings;

import data.AppServices;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SettingsViewModel extends ViewModel {

	public final AppServices repository;
	/**
	 * Each Lazy is built from SettingsStateInitializer with its own code, 9 to 13. It is created
	 * only on the first getValue, which ViewModelCollector calls before casting the result to
	 * MutableStateFlow.
	 */
	public final Lazy modeFlow;
	public final Lazy uploadLimitFlow;
	public final Lazy downloadLimitFlow;
	public final Lazy durationFlow;
	public final Lazy unitFlow;

	public SettingsViewModel(Application application, AppServices appServices) {
		this.repository = appServices;
		this.modeFlow = LazyKt.lazy(new E0.SettingsStateInitializer(9));
		this.uploadLimitFlow = LazyKt.lazy(new E0.SettingsStateInitializer(10));
		this.downloadLimitFlow = LazyKt.lazy(new E0.SettingsStateInitializer(11));
		this.durationFlow = LazyKt.lazy(new E0.SettingsStateInitializer(12));
		this.unitFlow = LazyKt.lazy(new E0.SettingsStateInitializer(13));

		BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
			 new CollectDownloadCoroutine(this, null)
		);

		BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
			 new CollectUploadCoroutine(this, null)
		);

		BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
			 new CollectPingCoroutine(this, null)
		);

		BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
			 new CollectPacketLossCoroutine(this, null)
		);

		BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
			 new CollectServerNameCoroutine(this, null)
		);
	}

	/**
	 * Returns at once and stores on IO. Back-to-back calls run as separate coroutines, with no
	 * ordering between them.
	 */
	public final void setDownloadLimit(int limit) {
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
			 new SetDownloadLimitCoroutine(this, limit, null)
		);
	}

	public final void setUploadLimit(int limit) {
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
			 new SetUploadLimitCoroutine(this, limit, null)
		);
	}
}

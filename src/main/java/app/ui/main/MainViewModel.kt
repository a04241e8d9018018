/*
 * Fetches the server list once at construction on the IO dispatcher and spreads the response over
 * three holders: a StateFlow for servers or error, and LiveData for the provider and the picked
 * server. state merges the three into one stream for the screen to collect.
 */
package app.ui.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.zennora.internet.speed.test.R
import com.zennora.internet.speed.test.speedTestLib.models.STProvider
import com.zennora.internet.speed.test.speedTestLib.models.STServer
import com.zennora.internet.speed.test.speedTestLib.models.ServersResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import transfer.SpeedTransfer
import uistate.ErrorState
import uistate.ServersState

/**
 * The home screen: looks up the provider and the server list when it is made and again on
 * request, and holds the server the user picked. state carries the screen state (servers or
 * error), the provider and the picked server, in the order they come.
 */
class MainViewModel(@JvmField val context: Context) : ViewModel() {
    @JvmField val api: ServerApi = ServerApi.create(context)
    @JvmField val selectedServer: Lazy<MutableLiveData<STServer>> = lazy { MutableLiveData<STServer>() }
    @JvmField val providerData: Lazy<MutableLiveData<STProvider>> = lazy { MutableLiveData<STProvider>() }
    @JvmField val uiState: Lazy<MutableStateFlow<Any?>> = lazy { MutableStateFlow<Any?>(null) }
    /**
     * Reading each Lazy's value here creates all three holders during construction; the initial
     * null of uiState is filtered out, so collectors see only real states.
     */
    @JvmField val state: Flow<Any> =
        merge(uiState.value.filterNotNull(), providerData.value.asFlow(), selectedServer.value.asFlow())
    @JvmField val transferHandler = SpeedTransfer(this)
    @JvmField val exceptionHandler = transferHandler
    @JvmField val adSource = MainAdSource()

    init {
        // Property initializers and init run in declaration order, so exceptionHandler is already
        // set when this launch reads it; an uncaught failure of the lookup is passed to that
        // handler.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            MainIoTask(this@MainViewModel).run()
        }
    }

    fun showError(error: String?) {
        uiState.value.value = ErrorState(context.getString(R.string.check_error))
    }

    fun showServers(response: ServersResponse) {
        // postValue because this runs on an IO thread, where setValue on LiveData would throw.
        providerData.value.postValue(response.provider)
        val servers = response.servers
        // A null server list leaves uiState unchanged.
        if (servers != null) {
            uiState.value.value = ServersState(servers)
        }
    }
}

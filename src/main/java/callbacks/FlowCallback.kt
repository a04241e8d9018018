/*
 * Flow collector whose emit switches on kind; only kind 2 does work, casting owner to MainFragment
 * and matching the emitted value by type to update that fragment's views and fields. Values of
 * other types, and every value for other kinds, are ignored.
 */
package callbacks

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ServerListAdapter
import com.zennora.internet.speed.test.R
import com.zennora.internet.speed.test.speedTestLib.models.STProvider
import com.zennora.internet.speed.test.speedTestLib.models.STServer
import com.zennora.internet.speed.test.ui.main.MainFragment
import kotlinx.coroutines.flow.FlowCollector
import uistate.ErrorState
import uistate.ServersState

/**
 * Kind 2 shows the home screen's state on the MainFragment owner: the server list (the first
 * server picked until the user picks one), the provider card, the picked server, or the lookup's
 * error. Kind 3 takes the view model's ad events, of which the home screen has none.
 */
class FlowCallback(val owner: Any, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                val fragment = owner as MainFragment
                val binding = fragment.binding
                when (value) {
                    is ServersState -> {
                        // The cast requires the fragment's providerAdapter to hold a
                        // ServerListAdapter, or it throws ClassCastException.
                        val adapter = fragment.providerAdapter.value as ServerListAdapter
                        val list = binding.root.findViewById<RecyclerView>(R.id.serverList)
                        // Set only once, so later server lists go to the adapter already attached.
                        if (list.adapter == null) {
                            list.adapter = adapter
                        }
                        adapter.submitList(value.servers)
                        // Writing the first server into the view model's selectedServer LiveData
                        // makes that LiveData's flow in state emit it, so it comes back here as
                        // STServer and fills the server card; an empty list picks nothing.
                        if (fragment.selectedServer == null && value.servers.isNotEmpty()) {
                            fragment.viewModel.selectedServer.value.value = value.servers[0]
                        }
                        binding.btnCheckSpeedText.visibility = View.GONE
                        binding.btnCheckSpeed.isEnabled = true
                    }
                    is ErrorState -> {
                        // The error text goes into the ip field, and the speed check stays
                        // disabled until a server list arrives.
                        binding.ipAddress.text = value.message
                        binding.btnCheckSpeedText.visibility = View.VISIBLE
                        binding.btnCheckSpeed.isEnabled = false
                        Toast.makeText(fragment.requireContext(), value.message, Toast.LENGTH_LONG).show()
                    }
                    is STProvider -> {
                        // The provider is kept on the fragment before its fields are shown.
                        fragment.selectedProvider = value
                        binding.ipAddress.text = value.ip
                        binding.ipCountry.text = fragment.getString(R.string.home_provider, value.providername, value.country)
                        binding.ipLocationCode.text = fragment.getString(R.string.home_location, value.lat, value.lon)
                    }
                    is STServer -> {
                        fragment.selectedServer = value
                        fragment.serverName = value.name
                        binding.ipLocationCard.text = fragment.getString(R.string.home_server, value.sponsor, value.name)
                    }
                }
            }
            else -> Unit
        }
    }
}

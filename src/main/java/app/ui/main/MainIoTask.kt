/*
 * run awaits the servers request and hands the response to showServers; a failed request throws
 * out of run.
 */
package app.ui.main

/** Looks up the server list and the provider and hands them to the view model. */
class MainIoTask(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        viewModel.showServers(viewModel.api.servers())
    }
}

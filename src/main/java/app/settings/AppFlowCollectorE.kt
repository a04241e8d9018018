/*
 * Suspends collecting repository flowE through a ViewModelCollector tagged index 4.
 */
package app.settings

suspend fun appFlowCollectorE(owner: SettingsViewModel) {
    owner.repository.flowE.collect(ViewModelCollector(owner, 4))
}

/*
 * Suspends collecting repository flowF through a ViewModelCollector tagged index 2.
 */
package app.settings

suspend fun appFlowCollectorF(owner: SettingsViewModel) {
    owner.repository.flowF.collect(ViewModelCollector(owner, 2))
}

/*
 * Suspends collecting repository flowB through a ViewModelCollector tagged index 0.
 */
package app.settings

suspend fun appFlowCollectorB(owner: SettingsViewModel) {
    owner.repository.flowB.collect(ViewModelCollector(owner, 0))
}

/*
 * Suspends collecting repository flowC through a ViewModelCollector tagged index 3.
 */
package app.settings

suspend fun appFlowCollectorC(owner: SettingsViewModel) {
    owner.repository.flowC.collect(ViewModelCollector(owner, 3))
}

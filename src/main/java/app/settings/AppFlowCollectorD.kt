/*
 * Suspends collecting repository flowD through a ViewModelCollector tagged index 1.
 */
package app.settings

suspend fun appFlowCollectorD(owner: SettingsViewModel) {
    owner.repository.flowD.collect(ViewModelCollector(owner, 1))
}

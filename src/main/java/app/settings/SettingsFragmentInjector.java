package app.settings;

/** Marks the fragment component as the one that injects SettingsFragment. */
public interface SettingsFragmentInjector {
}

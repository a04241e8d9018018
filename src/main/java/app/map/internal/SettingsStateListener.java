package app.map.internal;

/** Marks the fragment component as the one that injects MapFragment. */
public interface SettingsStateListener {
}

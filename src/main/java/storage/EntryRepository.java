package storage;

import android.content.SharedPreferences;

/** The app's preferences file, opened once per process (see prefs.AdPreferences). */
public final class EntryRepository {
    public static SharedPreferences preferences;

    private EntryRepository() {
    }
}

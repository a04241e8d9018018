/*
 * Holds a process-wide preferences handle that other code assigns directly. On first request it
 * builds the fixed list of offered languages, then returns that same list object on every later
 * call.
 */
package storage;

import android.content.SharedPreferences;

import java.util.ArrayList;

import app.network.ModelLanguage;

/**
 * The app's preferences file, opened once per process (see prefs.AdPreferences), and the languages
 * the app offers (name, native name, code).
 */
public final class EntryRepository {
    public static SharedPreferences preferences;

    /**
     * Null until the first getLanguages call, then the one shared list, so a caller that changes
     * it changes what every later caller sees.
     */
    private static ArrayList<ModelLanguage> languages;

    private EntryRepository() {
    }

    public static ArrayList<ModelLanguage> getLanguages() {
        if (languages == null) {
            ArrayList<ModelLanguage> list = new ArrayList<>();
            list.add(new ModelLanguage("English", "English", "en"));
            list.add(new ModelLanguage("Spanish", "Español", "es"));
            list.add(new ModelLanguage("French", "Français", "fr"));
            list.add(new ModelLanguage("German", "Deutsch", "de"));
            list.add(new ModelLanguage("Portuguese", "Português", "pt"));
            list.add(new ModelLanguage("Italian", "Italiano", "it"));
            list.add(new ModelLanguage("Russian", "Русский", "ru"));
            list.add(new ModelLanguage("Turkish", "Türkçe", "tr"));
            list.add(new ModelLanguage("Arabic", "العربية", "ar"));
            list.add(new ModelLanguage("Hindi", "हिन्दी", "hi"));
            list.add(new ModelLanguage("Indonesian", "Bahasa Indonesia", "in"));
            list.add(new ModelLanguage("Japanese", "日本語", "ja"));
            // Assigned only once all twelve entries are in, so a later call gets the complete
            // list.
            languages = list;
        }
        return languages;
    }
}

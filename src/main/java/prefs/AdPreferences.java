/*
 * One class serves several roles chosen by kind: the two-argument constructor makes a preferences
 * reader and the three-argument one a binding holder. Every preference read and write goes through
 * getPrefs, whose SharedPreferences sits in a static field shared by all instances. The other
 * accessors are plain aliases of getPrefs, getLanguageCode and isAdFree.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennora.internet.speed.test.R;

import storage.EntryRepository;

/**
 * Kind 17: the app's preferences (saved language, onboarding flag, ad-free flag). Kind 26: the
 * splash screen's view binding (root, adContainer); kind 27: the paging footer's (root, progress).
 */
public final class AdPreferences {
    public static final String KEY_LANGUAGE = "languageCode";
    public static final String KEY_AD_FREE = "isAdFree";
    /** Used until a language is saved. */
    public static final String DEFAULT_LANGUAGE = "en";

    public final int kind;
    public final Context context;
    public final Object root;
    public final Object adContainer;
    public final Object progress;

    /**
     * Preferences role, where only context is set. Binding-role instances have a null context, so
     * getPrefs works for them only once the shared cache is filled.
     */
    public AdPreferences(Context context, int kind) {
        this.kind = kind;
        this.context = context;
        this.root = null;
        this.adContainer = null;
        this.progress = null;
    }

    public AdPreferences(int kind, Object root, Object child) {
        this.kind = kind;
        this.context = null;
        this.root = root;
        // Kind 27 puts the child in progress and any other kind puts it in adContainer, so at most
        // one of the two is non-null. For example, (26, root, v) sets adContainer to v, and (27,
        // root, v) sets progress to v.
        this.adContainer = kind == 27 ? null : child;
        this.progress = kind == 27 ? child : null;
    }

    /**
     * The file named by R.string.app_name, as SwitchCallable kind 4 opens it: cached in
     * EntryRepository.preferences, so later calls reuse it whatever context they hold.
     */
    public SharedPreferences getPrefs() {
        if (EntryRepository.preferences == null) {
            // The context of the first caller picks the file, and mode 0 is Context.MODE_PRIVATE.
            EntryRepository.preferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
        }
        return EntryRepository.preferences;
    }

    public SharedPreferences sharedPreferences() {
        return getPrefs();
    }

    public SharedPreferences preferences() {
        return getPrefs();
    }

    public String getLanguageCode() {
        return getPrefs().getString(KEY_LANGUAGE, DEFAULT_LANGUAGE);
    }

    public String getLanguage() {
        return getLanguageCode();
    }

    public void setLanguageCode(String languageCode) {
        // apply updates memory at once and writes to disk in the background. A read right after
        // sees the new code, but a failed write is never reported.
        getPrefs().edit().putString(KEY_LANGUAGE, languageCode).apply();
    }

    /** Nothing in the app sets it (there is no billing); it is false unless a test saves it. */
    public boolean isAdFree() {
        return getPrefs().getBoolean(KEY_AD_FREE, false);
    }

    public boolean isPremium() {
        return isAdFree();
    }

    /** An SQLite driver's open under this name: named only by a SwitchCallable kind the app never creates. */
    public Object open(String fileName) {
        // Always throws UnsupportedOperationException, whatever file name is passed.
        throw new UnsupportedOperationException();
    }
}

package languageui;

/** Marks the activity component as the one that injects LanguageActivity. */
public interface ComponentHolder {
}

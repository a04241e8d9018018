package app.history.support;

/** Marks the fragment component as the one that injects HistoryFragment. */
public interface HistoryFragmentInjector {
}

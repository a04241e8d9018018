package delegate;

/**
 * Type of a HistoryFragment field that nothing sets or reads.
 */
public final class ActivityDelegate {
}

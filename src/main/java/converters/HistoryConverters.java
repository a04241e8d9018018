package converters;

/**
 * The history DAO's type converters; dates are stored as epoch milliseconds.
 */
public final class HistoryConverters {
}

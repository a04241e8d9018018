package A5;

/**
 * kotlin.Lazy under its short name.
 */
public interface g_2<T> extends kotlin.Lazy<T> {
}

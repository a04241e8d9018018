package A5;

/** kotlin.Lazy under its short name. */
public interface n_2<T> extends kotlin.Lazy<T> {
}

package Z5;

/**
 * kotlinx.coroutines.CoroutineScope under its short name.
 */
public interface v_2 extends kotlinx.coroutines.CoroutineScope {
}

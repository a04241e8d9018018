package dispatch;

import java.util.Collections;
import java.util.List;

/**
 * The empty list of required type converters.
 */
public final class KotlinUnit {
    public static final List INSTANCE = Collections.emptyList();

    private KotlinUnit() {
    }
}

package functions;

import java.util.AbstractList;
import java.util.Collections;

/**
 * The shared empty list (Kotlin's emptyList()).
 */
public final class NetworkSource extends AbstractList<Object> {
    public static final NetworkSource INSTANCE = new NetworkSource();

    @Override
    public Object get(int index) {
        return Collections.emptyList().get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}

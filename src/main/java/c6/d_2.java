package c6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.FlowCollector under its short name: b is emit. */
public interface d_2 extends FlowCollector<Object> {
    Object b(Object value, E5.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return b(value, E5.d_2.of(continuation));
    }
}

/*
 * Converts between an AtomicIntegerArray and a sequence of ints, calling reader.d() and reader.o()
 * around the read loop and writer.h() and writer.o() around the writes.
 */
package app.json.adapters;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public class AtomicIntegerArrayAdapter extends g4.z_2 {
    @Override
    public final Object b(o4.a_2 reader) {
        // Values go into a list first because the count is only known once reader.U() returns
        // false; the array is then sized from it, so input with no elements gives a zero-length
        // array.
        ArrayList list = new ArrayList();
        reader.d();
        while (reader.U()) {
            try {
                list.add(Integer.valueOf(reader.h0()));
            } catch (NumberFormatException e) {
                // A NumberFormatException from any element is rethrown wrapped in g4.p_2, and the
                // partly filled list is dropped.
                throw new g4.p_2(e);
            }
        }
        reader.o();
        int size = list.size();
        AtomicIntegerArray atomicIntegerArray = new AtomicIntegerArray(size);
        for (int i = 0; i < size; i++) {
            atomicIntegerArray.set(i, ((Integer) list.get(i)).intValue());
        }
        return atomicIntegerArray;
    }

    @Override
    public final void c(o4.b_2 writer, Object value) {
        AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray) value;
        writer.h();
        int length = atomicIntegerArray.length();
        for (int i = 0; i < length; i++) {
            writer.h0(atomicIntegerArray.get(i));
        }
        writer.o();
    }
}

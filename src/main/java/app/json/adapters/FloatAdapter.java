/*
 * Reads and writes Float values; on read, a p0() result of 9 means l0() is called and null
 * returned, and on write a null value goes to writer.U().
 */
package app.json.adapters;

public class FloatAdapter extends g4.z_2 {
    @Override
    public final Object b(o4.a_2 reader) {
        if (reader.p0() == 9) {
            reader.l0();
            return null;
        }
        // The (float) cast narrows the value from g0(), so precision beyond a float's is dropped.
        return Float.valueOf((float) reader.g0());
    }

    @Override
    public final void c(o4.b_2 writer, Object value) {
        Number number = (Number) value;
        if (number == null) {
            writer.U();
        } else {
            // Other Number types, such as an Integer 3, become Float 3.0 before writing.
            if (!(number instanceof Float)) {
                number = Float.valueOf(number.floatValue());
            }
            writer.i0(number);
        }
    }
}

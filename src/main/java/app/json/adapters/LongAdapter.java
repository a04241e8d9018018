/*
 * Reads and writes Long values; on read, a p0() result of 9 means l0() is called and null
 * returned, and on write a null value goes to writer.U().
 */
package app.json.adapters;

public class LongAdapter extends g4.z_2 {
    @Override
    public final Object b(o4.a_2 reader) {
        if (reader.p0() == 9) {
            reader.l0();
            return null;
        }
        try {
            return Long.valueOf(reader.i0());
        } catch (NumberFormatException e) {
            // The parse failure is rethrown wrapped in g4.p_2.
            throw new g4.p_2(e);
        }
    }

    @Override
    public final void c(o4.b_2 writer, Object value) {
        Number number = (Number) value;
        if (number == null) {
            writer.U();
        } else {
            // Any Number is cut down by longValue(), so a Double 2.9 is written as 2.
            writer.h0(number.longValue());
        }
    }
}

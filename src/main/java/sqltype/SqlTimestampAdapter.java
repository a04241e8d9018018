/*
 * Reads and writes java.sql.Timestamp by delegating to a Date adapter given at construction. A
 * parsed Date becomes a Timestamp with the same milliseconds, and null stays null. Writing hands
 * the Timestamp to that adapter unchanged.
 */
package sqltype;

import g4.z_2;

import java.sql.Timestamp;
import java.util.Date;

/** Converts timestamps via the adapter for dates. */
public final class SqlTimestampAdapter extends z_2 {

	public static final SqlTimestampFactory FACTORY = new SqlTimestampFactory();

	public final z_2 dateAdapter;

	public SqlTimestampAdapter(z_2 dateAdapter) {
		this.dateAdapter = dateAdapter;
	}

	@Override
	public final Object b(o4.a_2 in) {
		Date read = (Date)this.dateAdapter.b(in);
		return read != null ? new Timestamp(read.getTime()) : null;
	}

	@Override
	public final void c(o4.b_2 out, Object value) {
		Timestamp timestamp = (Timestamp)value;
		this.dateAdapter.c(out, timestamp);
	}
}

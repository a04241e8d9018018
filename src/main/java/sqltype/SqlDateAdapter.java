/*
 * Converts java.sql.Date to and from text in the pattern MMM d, yyyy. FACTORY yields this adapter
 * only for that exact class and null for any other. Reading and writing share one
 * SimpleDateFormat, so both lock on the adapter.
 */
package sqltype;

import g4.A_2;
import g4.m_2;
import g4.p_2;
import g4.z_2;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/** Adapts SQL dates to and from strings. */
public final class SqlDateAdapter extends z_2 {

	public static final A_2 FACTORY = new A_2() {
		@Override
		public final z_2 a(m_2 gson, n4.a_2 typeToken) {
			return typeToken.a == Date.class ? new SqlDateAdapter() : null;
		}
	};

	/**
	 * SimpleDateFormat is not thread-safe and uses the default locale and time zone, so month
	 * names follow the device language.
	 */
	public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

	private SqlDateAdapter() {}

	@Override
	public final Object b(o4.a_2 in) {
		// 9 is the null token
		if (in.p0() == 9) {
			in.l0();
			return null;
		} else {
			String s = in.n0();
			synchronized (this) {
				TimeZone originalTimeZone = this.format.getTimeZone();
				try {
					long time = this.format.parse(s).getTime();
					return new Date(time);
				}
				catch (ParseException e) {
					// Unparseable text is rethrown as p_2, with the text quoted in the message and
					// the ParseException kept as the cause.
					throw new p_2(
					    "Failed parsing \'" + s + "\' as SQL Date; at path " + in.E(true)
					        + "",
					    e
					);
				}
				finally {
					this.format.setTimeZone(originalTimeZone);
				}
			}
		}
	}

	@Override
	public final void c(o4.b_2 out, Object value) {
		Date date = (Date)value;
		if (date == null) {
			out.U();
		} else {
			String s;
			synchronized (this) {
				s = this.format.format(date);
			}
			out.j0(s);
		}
	}
}

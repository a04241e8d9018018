/*
 * Converts java.sql.Time to and from 12-hour text in the pattern hh:mm:ss a. FACTORY returns this
 * adapter only when the requested class is exactly Time. One shared SimpleDateFormat is guarded by
 * locking the adapter on both reads and writes.
 */
package sqltype;

import g4.A_2;
import g4.m_2;
import g4.p_2;
import g4.z_2;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/** Converts time values via a SimpleDateFormat */
public final class SqlTimeAdapter extends z_2 {

	public static final A_2 FACTORY = new A_2() {
		@Override
		public final z_2 a(m_2 gson, n4.a_2 typeToken) {
			return typeToken.a == Time.class ? new SqlTimeAdapter() : null;
		}
	};

	/**
	 * Uses the default locale, so the AM/PM marker it writes and expects follows the device
	 * language.
	 */
	public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

	private SqlTimeAdapter() {}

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
					// The pattern has no date fields, so a string such as 03:15:00 PM parses to
					// that time on the epoch day in the format's zone. Time keeps those
					// milliseconds.
					Date date = this.format.parse(s);
					return new Time(date.getTime());
				}
				catch (ParseException e) {
					throw new p_2(
					    "Failed parsing \'" + s + "\' as SQL Time; at path " + in.E(true)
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
		Time time = (Time)value;
		if (time == null) {
			out.U();
		} else {
			String s;
			synchronized (this) {
				s = this.format.format(time);
			}
			out.j0(s);
		}
	}
}

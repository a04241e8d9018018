/*
 * Creates a SqlTimestampAdapter only for exactly Timestamp, passing it the adapter that gson.b
 * returns for java.util.Date; any other type gets null.
 */
package sqltype;

import g4.A_2;
import g4.m_2;
import g4.z_2;

import java.sql.Timestamp;
import java.util.Date;

public class SqlTimestampFactory implements A_2 {

	@Override
	public final z_2 a(m_2 gson, n4.a_2 typeToken) {
		if (typeToken.a == Timestamp.class) {
			z_2 dateAdapter = gson.b(new n4.a_2<>(Date.class));
			return new SqlTimestampAdapter(dateAdapter);
		} else {
			return null;
		}
	}
}

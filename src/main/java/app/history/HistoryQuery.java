/*
 * Reads one page of speed-test history from the testhistory table as a list of SpeedTestRecord,
 * newest first by _id. invoke takes the SQLite connection as its argument and binds limit and
 * offset. It resolves each column index by name once, then steps through the rows and maps
 * nullable columns to null. Any throwable, checked or not, is rethrown unchanged through
 * sneakyThrow.
 */
package app.history;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Date;

public final class HistoryQuery implements Function1 {
    public final int limit;
    public final int offset;
    public final HistoryRepository repository;
    /**
     * Both values are bound unchanged. For example, limit 20 with offset 40 yields the 41st to
     * 60th rows in descending _id order.
     */
    public HistoryQuery(final int limit, final int offset, final HistoryRepository repository) {

        this.limit = limit;
        this.offset = offset;
        this.repository = repository;
    }

    @Override
    public final Object invoke(final Object rawInput) {
        try {
            final SQLiteConnection connection = (SQLiteConnection) rawInput;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            final SQLiteStatement sql = connection.prepare("SELECT * FROM testhistory  ORDER BY _id DESC LIMIT ? OFFSET ?");
            final ArrayList<SpeedTestRecord> result;
            try {
                sql.bindLong(1, limit);
                sql.bindLong(2, offset);

                // Indexes are looked up by name, so the column order of SELECT * does not matter.
                // A missing column throws before any row is read.
                final int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sql, "_id");
                final int downloadSpeedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sql, "downloadspeed");
                final int uploadSpeedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sql, "uploadspeed");
                final int testServerColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sql, "testserver");
                final int testServerLatColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sql, "testserver_lat");
                final int testServerLonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sql, "testserver_lon");
                final int providerColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sql, "provider");
                final int providerLatColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sql, "provider_lat");
                final int providerLonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sql, "provider_lon");
                final int createdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sql, "created");
                result = new ArrayList<>();
                while (sql.step()) {
                    // _id is read as a long and narrowed to int to fit the record.
                    final int id = (int) sql.getLong(idColumn);
                    final double downloadSpeed = sql.getDouble(downloadSpeedColumn);
                    final double uploadSpeed = sql.getDouble(uploadSpeedColumn);
                    // testserver is read without a null check, because the record's constructor
                    // requires it to be non-null.
                    final String testServer = sql.getText(testServerColumn);
                    final String testServerLat = sql.isNull(testServerLatColumn) ? null : sql.getText(testServerLatColumn);
                    final String testServerLon = sql.isNull(testServerLonColumn) ? null : sql.getText(testServerLonColumn);
                    final String provider = sql.isNull(providerColumn) ? null : sql.getText(providerColumn);
                    final String providerLat = sql.isNull(providerLatColumn) ? null : sql.getText(providerLatColumn);
                    final String providerLon = sql.isNull(providerLonColumn) ? null : sql.getText(providerLonColumn);
                    // created holds epoch milliseconds. For example, a stored 1000 becomes a Date
                    // one second after the epoch, and SQL NULL stays null.
                    final Long createdMillis = sql.isNull(createdColumn) ? null : sql.getLong(createdColumn);
                    final Date created = createdMillis != null ? new Date(createdMillis) : null;
                    result.add(new SpeedTestRecord(id, downloadSpeed, uploadSpeed, testServer, testServerLat, testServerLon, provider, providerLat, providerLon, created));
                }
            } finally {
                // The statement closes whether the stepping loop finishes or throws.
                sql.close();
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. This throw only completes the method's control flow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased. The original
        // throwable escapes without being wrapped.
        throw (T) thrown;
    }
}

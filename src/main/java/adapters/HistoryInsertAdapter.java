/*
 * Fills a prepared statement from one SpeedTestRecord using 1-based indexes: id, download and
 * upload speeds, the server name, five optional text columns, then the creation time.
 */
package adapters;

import androidx.sqlite.SQLiteStatement;

import app.history.SpeedTestRecord;

/**
 * Binds one record to the ten parameters of the testhistory INSERT, in column order.
 */
public final class HistoryInsertAdapter {
    public final void bind(SQLiteStatement statement, SpeedTestRecord record) {
        statement.bindLong(1, record.recordId);
        statement.bindDouble(2, record.downloadSpeed);
        statement.bindDouble(3, record.uploadSpeed);
        // Unlike columns 5 to 9, testServer is bound with no null check.
        statement.bindText(4, record.testServer);
        bindNullable(statement, 5, record.testServerLat);
        bindNullable(statement, 6, record.testServerLon);
        bindNullable(statement, 7, record.provider);
        bindNullable(statement, 8, record.providerLat);
        bindNullable(statement, 9, record.providerLon);
        if (record.created == null) {
            statement.bindNull(10);
        } else {
            // Stores the time as the millisecond count from getTime(), so a time one second after
            // the epoch binds 1000.
            statement.bindLong(10, record.created.getTime());
        }
    }

    /**
     * Turns a null string into SQL NULL instead of passing null to bindText.
     */
    private static void bindNullable(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}

package app.history;

import adapters.HistoryInsertAdapter;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import converters.HistoryConverters;

/**
 * Creates one converters instance and one insert adapter per repository, shared by every operation
 * that uses it.
 */
public final class HistoryRepository {
    public final HistoryConverters converters;
    public final RoomDatabase database;
    public final HistoryInsertAdapter entityWriter;

    public HistoryRepository(RoomDatabase database) {
        this.converters = new HistoryConverters();
        this.database = database;

        this.entityWriter = new HistoryInsertAdapter();
    }

    /**
     * Saves one record in a write transaction; a recordId of 0 lets SQLite assign _id. Blocks, so
     * it is called off the main thread.
     */
    public final void insert(SpeedTestRecord record) {
        DBUtil.performBlocking(database, false, true, connection -> new DaoOperation(0, this, record).invoke(connection));
    }

    /**
     * Deletes every record. Blocks, so it is called off the main thread.
     */
    public final void deleteAll() {
        database.clearAllTables();
    }
}

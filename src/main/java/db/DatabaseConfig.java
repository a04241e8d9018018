package db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;

/**
 * Room's invalidation tracker, remembering the tables it watches.
 */
public final class DatabaseConfig extends InvalidationTracker {
    public final String[] tables;

    public DatabaseConfig(RoomDatabase database, Map shadowTables, Map viewTables, String... tables) {
        super(database, shadowTables, viewTables, tables);
        this.tables = tables;
    }
}

/*
 * Room open delegate for schema version 1 of a database with one table, `testhistory`, which holds
 * speed-test results. On first open, createAllTables builds that table and records the identity
 * hash in room_master_table. Each open then registers the invalidation tracker on the shared
 * database object. onValidateSchema compares the live table with a hand-built TableInfo and
 * rejects any mismatch.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import com.zennora.internet.speed.test.data.TestDataHelper_Impl;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class TestHistoryDatabaseCallback extends RoomOpenDelegate {
    /**
     * Owning database, used only in onOpen to start its invalidation tracker.
     */
    public final TestDataHelper_Impl database;

    public TestHistoryDatabaseCallback(TestDataHelper_Impl testDataHelper) {
        // Schema version 1. The first hash must stay identical to the identity_hash that
        // createAllTables writes, so change both together.
        super(1, "6a035a01b38e7af0182724c7acda55a7", "42b0354af32f02767d7d7b305455334c");
        this.database = testDataHelper;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // `_id` is generated by AUTOINCREMENT. The speeds and server name are required. The
        // coordinates are stored as TEXT, and `created` is a nullable INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `testhistory` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloadspeed` REAL NOT NULL, `uploadspeed` REAL NOT NULL, `testserver` TEXT NOT NULL, `testserver_lat` TEXT, `testserver_lon` TEXT, `provider` TEXT, `provider_lat` TEXT, `provider_lon` TEXT, `created` INTEGER)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 combined with INSERT OR REPLACE keeps a single hash row, even if
        // this runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a035a01b38e7af0182724c7acda55a7')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Only `testhistory` is dropped; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `testhistory`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        // Intentionally empty; the table creation itself happens in createAllTables.
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Must run on every open so that writes to `testhistory` notify the database's observers.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // No work before migration, as this is the only schema version.
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Removes full-text-search sync triggers after a migration, even though this schema
        // declares no FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    // Compares the expected `testhistory` schema with the one found in the database.
    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Keyed by column name; TableInfo equality compares these entries with the ones read back
        // from the database.
        Map columns = new LinkedHashMap();
        // Each Column must mirror the CREATE TABLE in createAllTables. Only `_id` carries
        // primary-key position 1, and the not-null flag is true exactly for the NOT NULL columns.
        // Any drift fails validation.
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("downloadspeed", new TableInfo.Column("downloadspeed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("uploadspeed", new TableInfo.Column("uploadspeed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("testserver", new TableInfo.Column("testserver", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("testserver_lat", new TableInfo.Column("testserver_lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("testserver_lon", new TableInfo.Column("testserver_lon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("provider_lat", new TableInfo.Column("provider_lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("provider_lon", new TableInfo.Column("provider_lon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two empty sets declare no foreign keys and no indices, so the live table must have
        // none of either to match.
        TableInfo expected = new TableInfo("testhistory", columns, new LinkedHashSet(), new LinkedHashSet());
        // Reads the actual columns, foreign keys and indices of `testhistory` from this
        // connection.
        TableInfo found = TableInfo.read(connection, "testhistory");
        if (!expected.equals(found)) {
            // A false result makes the open fail, and the message prints both descriptions so the
            // mismatching column can be spotted.
            return new ValidationResult(false, "testhistory(com.zennora.internet.speed.test.data.testData.Test).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new ValidationResult(true, null);
    }
}

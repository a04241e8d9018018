package db;

import androidx.sqlite.SQLiteConnection;

import sqlite.DbConnection;

/**
 * Hands Room's open-delegate calls on under the names the schema callback implements.
 */
public abstract class DatabaseOpenDelegate extends DatabaseCallback {
    public DatabaseOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void createTables(DbConnection connection);

    public abstract void dropTables(DbConnection connection);

    public abstract void onCreated(DbConnection connection);

    public abstract void onOpened(DbConnection connection);

    public abstract void beforeMigrate(DbConnection connection);

    public abstract void afterMigrate(DbConnection connection);

    public abstract ValidationResult validateSchema(DbConnection connection);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        createTables(new DbConnection(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        dropTables(new DbConnection(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        onCreated(new DbConnection(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        onOpened(new DbConnection(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        beforeMigrate(new DbConnection(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        afterMigrate(new DbConnection(connection));
    }

    @Override
    public final androidx.room.RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        ValidationResult result = validateSchema(new DbConnection(connection));
        return new androidx.room.RoomOpenDelegate.ValidationResult(result.isValid, result.expectedFoundMsg);
    }
}

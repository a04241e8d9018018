/*
 * Holds a public, reassignable RoomDatabase field, and sql always throws
 * UnsupportedOperationException.
 */
package database;

import androidx.room.RoomDatabase;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class DatabaseWrapper {
    public RoomDatabase database;

    public String sql() {
        throw new UnsupportedOperationException();
    }
}

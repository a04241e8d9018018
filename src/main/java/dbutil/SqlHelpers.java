package dbutil;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class SqlHelpers {
    private SqlHelpers() {
    }

    public static void exec(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}

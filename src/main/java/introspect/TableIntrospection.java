package introspect;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

import schema.TableSpec;

public final class TableIntrospection {
    private TableIntrospection() {
    }

    /**
     * Reads the table's schema as the database holds it.
     */
    public static TableSpec read(SQLiteConnection connection, String tableName) {
        return new TableSpec(TableInfo.read(connection, tableName));
    }
}

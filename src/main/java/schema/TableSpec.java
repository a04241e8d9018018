package schema;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A table's schema, as Room's TableInfo; equality and text are TableInfo's.
 */
public final class TableSpec {
    public final TableInfo info;

    public TableSpec(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> unwrapped = new LinkedHashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry column = (Map.Entry) entry;
            unwrapped.put((String) column.getKey(), ((ColumnSpec) column.getValue()).column);
        }
        this.info = new TableInfo(name, unwrapped, foreignKeys, indices);
    }

    public TableSpec(TableInfo info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableSpec && info.equals(((TableSpec) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}

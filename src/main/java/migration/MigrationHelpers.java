package migration;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

public final class MigrationHelpers {
    private MigrationHelpers() {
    }

    public static void cleanUp(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }
}

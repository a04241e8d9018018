package database

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.history.HistoryQuery
import app.history.SpeedTestRecord

/**
 * Runs the history query on one of Room's connections (DBUtil.performSuspending).
 */
suspend fun runQuery(
  db: RoomDatabase,
  isReadOnly: Boolean,
  inTransaction: Boolean,
  query: HistoryQuery,
): List<SpeedTestRecord> =
  performSuspending(db, isReadOnly, inTransaction) { connection ->
    @Suppress("UNCHECKED_CAST")
    query.invoke(connection) as List<SpeedTestRecord>
  }

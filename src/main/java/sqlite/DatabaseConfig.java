/*
 * A mutable holder for an open helper's settings: callback, context, name and two flags, left at
 * null and false until set.
 */
package sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class DatabaseConfig {
    public SupportSQLiteOpenHelper.Callback callback;
    public Context context;
    public String name;
    public boolean useNoBackupDirectory;
    public boolean writeAheadLogging;
}

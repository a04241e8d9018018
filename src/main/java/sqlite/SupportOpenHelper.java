/*
 * The constructor first calls SQLiteOpenHelper with a null cursor factory and version 1, since
 * Java requires the super call first. It then always throws UnsupportedOperationException, so no
 * instance is ever returned.
 */
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class SupportOpenHelper extends SQLiteOpenHelper {
    public SupportOpenHelper(Context context, String name, Object dbRef, SupportSQLiteOpenHelper.Callback callback) {
        super(context, name, null, 1);
        throw new UnsupportedOperationException();
    }

    /**
     * onCreate and onUpgrade also throw UnsupportedOperationException if they are ever called.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new UnsupportedOperationException();
    }
}

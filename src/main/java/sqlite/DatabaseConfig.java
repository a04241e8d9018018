package sqlite;

import android.content.Context;

import helper.OpenHelperCallback;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public final class DatabaseConfig {
    public OpenHelperCallback callback;
    public Context context;
    public String name;
    public boolean useFile;
    public boolean writeAheadLogging;
}

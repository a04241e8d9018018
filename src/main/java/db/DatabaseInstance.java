package db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

/**
 * Room database base under the names the generated database uses: the invalidation tracker, the
 * open delegate, the converter and auto-migration tables are handed on to RoomDatabase.
 */
public abstract class DatabaseInstance extends E0.A_2 {
    public abstract DatabaseConfig createOpenHelper();

    @Override
    public abstract RoomOpenDelegate createOpenDelegate();

    public abstract Set requiredTypeConverters();

    public abstract LinkedHashMap typeConverters();

    public abstract List createAutoMigrations(LinkedHashMap autoMigrationSpecs);

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return createOpenHelper();
    }

    @Override
    public final void clearAllTables() {
        performClear(false, ((DatabaseConfig) getInvalidationTracker()).tables);
    }

    @Override
    protected final Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        return typeConverters();
    }

    @Override
    public final Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return requiredTypeConverters();
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return createAutoMigrations(new LinkedHashMap(autoMigrationSpecs));
    }

    public final void createAllTables(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}

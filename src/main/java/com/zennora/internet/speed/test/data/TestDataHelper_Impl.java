package com.zennora.internet.speed.test.data;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.dispatch.SwitchCallable;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.internal.Reflection;

import app.network.TestHistoryDatabaseCallback;

import app.history.HistoryRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TestDataHelper_Impl extends TestDataHelper {
    /**
     * Holds the repository that testDao returns; the callable is resolved through LazyKt.lazy
     * rather than built in the constructor.
     */
    public final Lazy lazyDao = LazyKt.lazy(new SwitchCallable(this, 7));

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Both table maps are passed empty; only this instance and the name "testhistory" carry
        // information.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "testhistory");
    }

    @Override // androidx.room.RoomDatabase
    public final RoomOpenDelegate createOpenDelegate() {
        return new TestHistoryDatabaseCallback(this);
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecClasses() {
        // Empty set: this database declares no auto-migration specs.
        return new LinkedHashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap map = new LinkedHashMap();
        // The single entry maps the HistoryRepository class to an empty list of converters.
        map.put(Reflection.getOrCreateKotlinClass(HistoryRepository.class), Collections.emptyList());
        return map;
    }

    @Override // androidx.room.RoomDatabase
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // Always returns an empty list, whatever specs are passed in.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        performClear(false, "testhistory");
    }

    /**
     * Starts the invalidation tracker on a newly opened connection; the open delegate, a class of
     * its own, calls it from onOpen.
     */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override // com.zennora.internet.speed.test.data.TestDataHelper
    public final HistoryRepository testDao() {
        return (HistoryRepository) this.lazyDao.getValue();
    }
}

package com.zennora.internet.speed.test.data;

import lazy.LazyValue;
import lazy.ResultUtils;

import dispatch.KotlinUnit;
import app.dispatch.SwitchCallable;

import androidx.room.RoomOpenDelegate;

import db.DatabaseConfig;

import runtime.AppFlowListener;

import app.network.TestHistoryDatabaseCallback;

import app.history.HistoryRepository;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class TestDataHelper_Impl extends TestDataHelper {
    /**
     * Holds the repository that testDao returns; the callable is resolved through ResultUtils.lazy
     * rather than built in the constructor.
     */
    public final LazyValue lazyDao = ResultUtils.lazy(new SwitchCallable(this, 7));

    @Override // db.DatabaseInstance
    public final DatabaseConfig createOpenHelper() {
        LinkedHashMap tableOfContents = new LinkedHashMap();
        LinkedHashMap columnInfo = new LinkedHashMap();
        // Both table maps are passed empty; only this instance and the name "testhistory" carry
        // information.
        return new DatabaseConfig(this, tableOfContents, columnInfo, "testhistory");
    }

    @Override // db.DatabaseInstance
    public final RoomOpenDelegate createOpenDelegate() {
        return new TestHistoryDatabaseCallback(this);
    }

    @Override // db.DatabaseInstance
    public final Set requiredTypeConverters() {
        // Empty set: this database declares no required type converters.
        return new LinkedHashSet();
    }

    @Override // db.DatabaseInstance
    public final LinkedHashMap typeConverters() {
        LinkedHashMap map = new LinkedHashMap();
        // The single entry maps the HistoryRepository class to the Unit singleton.
        map.put(AppFlowListener.kotlinClass(HistoryRepository.class), KotlinUnit.INSTANCE);
        return map;
    }

    @Override // db.DatabaseInstance
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // Always returns an empty list, whatever specs are passed in.
        return new ArrayList();
    }

    @Override // com.zennora.internet.speed.test.data.TestDataHelper
    public final HistoryRepository testDao() {
        return (HistoryRepository) this.lazyDao.getValue();
    }
}

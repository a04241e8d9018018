package app.history;

import E0.A_2;

import adapters.HistoryInsertAdapter;

import converters.HistoryConverters;

/**
 * Creates one converters instance and one insert adapter per repository, shared by every operation
 * that uses it.
 */
public final class HistoryRepository {
    public final HistoryConverters cache;
    public final A_2 database;
    public final HistoryInsertAdapter entityWriter;

    public HistoryRepository(A_2 param) {
        this.cache = new HistoryConverters();
        this.database = param;

        this.entityWriter = new HistoryInsertAdapter();
    }
}

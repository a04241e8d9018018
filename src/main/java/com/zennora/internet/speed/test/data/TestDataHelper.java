package com.zennora.internet.speed.test.data;

import db.DatabaseInstance;

import app.history.HistoryRepository;

/**
 * Database type whose only declared accessor returns the history repository.
 */
public abstract class TestDataHelper extends DatabaseInstance {
    /**
     * Implemented by TestDataHelper_Impl, which hands out the repository held in its lazy field.
     */
    public abstract HistoryRepository testDao();
}

/*
 * Room database base class exposing one abstract accessor for the history repository.
 */
package com.zennora.internet.speed.test.data;

import androidx.room.RoomDatabase;

import app.history.HistoryRepository;

public abstract class TestDataHelper extends RoomDatabase {
    public abstract HistoryRepository testDao();
}

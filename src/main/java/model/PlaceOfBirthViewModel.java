/*
 * A thin pass-through: insert hands the record to HistoryRepository unchanged, and the class keeps
 * no state beyond that repository reference.
 */
package model;

import app.history.HistoryRepository;
import app.history.SpeedTestRecord;

/** Writes finished speed tests to the history. */
public final class PlaceOfBirthViewModel {
    public final HistoryRepository repository;

    public PlaceOfBirthViewModel(HistoryRepository repository) {
        this.repository = repository;
    }

    /** Blocks, so it is called off the main thread. */
    public final void insert(SpeedTestRecord record) {
        repository.insert(record);
    }
}

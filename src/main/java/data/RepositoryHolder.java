/*
 * Keeps one HistoryRepository in a final field set once by the constructor, and adds no behaviour
 * of its own.
 */
package data;

import app.history.HistoryRepository;

/**
 * What the history view model is made with: the history DAO.
 */
public final class RepositoryHolder {
    public final HistoryRepository historyRepository;

    public RepositoryHolder(HistoryRepository historyRepository) {
        this.historyRepository = historyRepository;
    }
}

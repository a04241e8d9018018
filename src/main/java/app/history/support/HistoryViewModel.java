package app.history.support;

import androidx.lifecycle.ViewModel;

import data.RepositoryHolder;

/**
 * Holds only the repository. HistoryFlowCoroutine passes this view model to the paging source
 * factory.
 */
public final class HistoryViewModel extends ViewModel {
    public final RepositoryHolder repository;

    public HistoryViewModel(RepositoryHolder repositoryHolder) {
        this.repository = repositoryHolder;
    }
}

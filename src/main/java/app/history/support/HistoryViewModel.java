package app.history.support;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.CachedPagingDataKt;

import app.dispatch.SwitchCallable;

import kotlinx.coroutines.flow.Flow;

import data.RepositoryHolder;

/**
 * Holds the repository and the paged history flow. SwitchCallable kind 10, the paging source
 * factory, reads the repository from this view model.
 */
public final class HistoryViewModel extends ViewModel {
    public final RepositoryHolder repository;
    // Pages of 20 records, newest first, cached in the view model's scope so a new collector gets
    // the loaded pages. The first load is one page, as PageLoader's offset is page * loadSize.
    public final Flow flow;

    public HistoryViewModel(RepositoryHolder repositoryHolder) {
        this.repository = repositoryHolder;
        this.flow = CachedPagingDataKt.cachedIn(new Pager(new PagingConfig(20, 20, false, 20), null, new SwitchCallable(this, 10)).getFlow(), ViewModelKt.getViewModelScope(this));
    }
}

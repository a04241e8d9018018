package paging

import androidx.paging.PagingSource

// Paging's load types under the names the history loader uses.
typealias LoadRequest<Key> = PagingSource.LoadParams<Key>

typealias LoadedPage<Key, Value> = PagingSource.LoadResult.Page<Key, Value>

typealias LoadError<Key, Value> = PagingSource.LoadResult.Error<Key, Value>

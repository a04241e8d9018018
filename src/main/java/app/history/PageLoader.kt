package app.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.util.performSuspending
import kotlinx.coroutines.delay
import paging.CallbackTracker
import data.RepositoryHolder

class PageLoader(
  @JvmField val repository: RepositoryHolder,
) : PagingSource<Int, SpeedTestRecord>() {

  @JvmField val callbackTracker = CallbackTracker()

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SpeedTestRecord> = loadPage(params)

  // A refresh always starts again from the newest record.
  override fun getRefreshKey(state: PagingState<Int, SpeedTestRecord>): Int? = null

  suspend fun loadPage(params: LoadParams<Int>): LoadResult<Int, SpeedTestRecord> {
    return try {
      // The page that is being requested
      val page = params.key ?: 0
      val pageSize = params.loadSize
      val historyRepository = repository.historyRepository as HistoryRepository
      // Offset is pageSize * page: page 3 with a load size of 20 skips 60 rows.
      @Suppress("UNCHECKED_CAST")
      val data = performSuspending(
        historyRepository.database,
        true,
        false,
        HistoryQuery(
          pageSize,
          pageSize * page,
          historyRepository,
        ),
      ) as List<SpeedTestRecord>
      // every page after the first is returned one second later
      if (page != 0) delay(1000)
      LoadResult.Page(
        data = data,
        prevKey = when (page) {
          // There is no previous page available as the current page is the first page.
          0 -> null
          else -> page - 1
        },
        nextKey = when {
          // If the returned data is not empty, there might be more data
          data.isNotEmpty() -> {
            // A non-empty page always offers another key, so paging ends only after a load returns
            // no rows.
            page + 1
          }

          else -> {
            null
          }
        },
        LoadResult.Page.COUNT_UNDEFINED,
        LoadResult.Page.COUNT_UNDEFINED,
      )
    } catch (e: Exception) {
      // Failures are returned as a LoadResult.Error, not thrown.
      LoadResult.Error(e)
    }
  }
}

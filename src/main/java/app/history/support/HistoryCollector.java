package app.history.support;

import kotlin.Unit;

import com.zennora.internet.speed.test.ui.history.HistoryFragment;

import androidx.paging.PagingData;

import app.adapter.PagingDataAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Both variants do the same work: each paging value is submitted to the history adapter.
 */
public final class HistoryCollector implements FlowCollector<Object> {

    public final int variant;
    public final HistoryFragment fragment;

    public HistoryCollector(HistoryFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // FlowCollector
    public final Object emit(Object value, Continuation completion) {
        switch (this.variant) {
            case 0:
                PagingData pagingData = (PagingData) value;
                Object submitResult = ((PagingDataAdapter) this.fragment.historyAdapter.getValue()).submitData(pagingData, completion);
                // COROUTINE_SUSPENDED is passed back so the caller suspends. Any other result is
                // replaced by Unit.INSTANCE.
                return submitResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? submitResult : Unit.INSTANCE;
            default:
                PagingData pagingData2 = (PagingData) value;
                Object submitResult2 = ((PagingDataAdapter) this.fragment.historyAdapter.getValue()).submitData(pagingData2, completion);
                return submitResult2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? submitResult2 : Unit.INSTANCE;
        }
    }
}

package app.history.support;

import A5.z_2;

import com.zennora.internet.speed.test.ui.history.HistoryFragment;

import w0.H0_2;

/**
 * Both variants do the same work: each paging value is submitted to the lazyInfo value.
 */
public final class HistoryCollector implements c6.d_2 {

    public final int variant;
    public final HistoryFragment fragment;

    public HistoryCollector(HistoryFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override // c6.d_2
    public final Object b(Object obj, E5.d_2 completion) {
        switch (this.variant) {
            case 0:
                H0_2 pagingData = (H0_2) obj;
                Object submitResult = ((P4.k_2) this.fragment.lazyInfo.getValue()).b(pagingData, completion);
                // COROUTINE_SUSPENDED is passed back so the caller suspends. Any other result is
                // replaced by z_2.a.
                return submitResult == F5.a_2.COROUTINE_SUSPENDED ? submitResult : z_2.a;
            default:
                H0_2 pagingData2 = (H0_2) obj;
                Object submitResult2 = ((P4.k_2) this.fragment.lazyInfo.getValue()).b(pagingData2, completion);
                return submitResult2 == F5.a_2.COROUTINE_SUSPENDED ? submitResult2 : z_2.a;
        }
    }
}

/*
 * Compares list items for ListAdapter diffing, with kind selecting the item type: 0 for
 * ModelLanguage, 1 for IconEntry, 2 for STServer and any other value for SpeedTestRecord.
 * areItemsTheSame decides whether two items are the same entry. DiffUtil calls areContentsTheSame
 * only for pairs that pass that check, to decide whether the row must be rebound. Items must match
 * the type for the kind, or the cast fails.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.network.ModelLanguage;
import app.history.SpeedTestRecord;
import entries.IconEntry;
import com.zennora.internet.speed.test.speedTestLib.models.STServer;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {

    /**
     * Fixed at construction: DiffCallbacks uses 0 and 1, and ServerListAdapter uses 2.
     */
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                ModelLanguage modelLanguage = (ModelLanguage) oldItem;
                ModelLanguage modelLanguage2 = (ModelLanguage) newItem;
                Intrinsics.checkNotNullParameter(modelLanguage, "oldItem");
                Intrinsics.checkNotNullParameter(modelLanguage2, "newItem");
                return modelLanguage.equals(modelLanguage2);
            case 1:
                IconEntry iconEntry = (IconEntry) oldItem;
                IconEntry iconEntry2 = (IconEntry) newItem;
                Intrinsics.checkNotNullParameter(iconEntry, "oldItem");
                Intrinsics.checkNotNullParameter(iconEntry2, "newItem");
                return iconEntry.equals(iconEntry2);
            case 2:
                STServer server = (STServer) oldItem;
                STServer server2 = (STServer) newItem;
                Intrinsics.checkNotNullParameter(server, "oldItem");
                Intrinsics.checkNotNullParameter(server2, "newItem");
                // Servers are matched by name alone, so entries with equal names count as one row
                // even when their other fields differ. Whether that row is redrawn then depends on
                // the equals check below.
                return Intrinsics.areEqual(server.getName(), server2.getName());
            default:
                SpeedTestRecord speedTestRecord = (SpeedTestRecord) oldItem;
                SpeedTestRecord speedTestRecord2 = (SpeedTestRecord) newItem;
                Intrinsics.checkNotNullParameter(speedTestRecord, "oldItem");
                Intrinsics.checkNotNullParameter(speedTestRecord2, "newItem");
                // Records are matched by recordId. Example: a record with id 7 appears in both the
                // old and new lists. It is kept as one row, and if any field compared by equals
                // changed, areContentsTheSame returns false and the row is rebound in place rather
                // than removed and reinserted.
                return speedTestRecord.recordId == speedTestRecord2.recordId;
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                ModelLanguage modelLanguage = (ModelLanguage) oldItem;
                ModelLanguage modelLanguage2 = (ModelLanguage) newItem;
                Intrinsics.checkNotNullParameter(modelLanguage, "oldItem");
                Intrinsics.checkNotNullParameter(modelLanguage2, "newItem");
                // Languages count as unchanged when their display names are equal; areEqual also
                // treats two null names as equal.
                return Intrinsics.areEqual(modelLanguage.languageName, modelLanguage2.languageName);
            case 1:
                IconEntry iconEntry = (IconEntry) oldItem;
                IconEntry iconEntry2 = (IconEntry) newItem;
                Intrinsics.checkNotNullParameter(iconEntry, "oldItem");
                Intrinsics.checkNotNullParameter(iconEntry2, "newItem");
                // Only the icon resource is compared, so a change to the title or subtitle alone
                // does not count as a content change.
                return iconEntry.iconRes == iconEntry2.iconRes;
            case 2:
                STServer server = (STServer) oldItem;
                STServer server2 = (STServer) newItem;
                Intrinsics.checkNotNullParameter(server, "oldItem");
                Intrinsics.checkNotNullParameter(server2, "newItem");
                return server.equals(server2);
            default:
                SpeedTestRecord speedTestRecord = (SpeedTestRecord) oldItem;
                SpeedTestRecord speedTestRecord2 = (SpeedTestRecord) newItem;
                Intrinsics.checkNotNullParameter(speedTestRecord, "oldItem");
                Intrinsics.checkNotNullParameter(speedTestRecord2, "newItem");
                return speedTestRecord.equals(speedTestRecord2);
        }
    }
}

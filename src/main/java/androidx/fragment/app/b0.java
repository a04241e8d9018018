/*
 * Wraps one of the stock ActivityResultContracts, chosen by kind, and passes intent creation,
 * synchronous results and result parsing to it unchanged.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contracts the app registers, chosen by kind: 2 asks for one permission,
 * 3 starts an activity for a result, 4 starts an IntentSender (the in-app update flow).
 */
public final class b0 extends ActivityResultContract<Object, Object> {
    public final int kind;
    /**
     * Raw-typed so one field can hold contracts with different input and output types; an input of
     * the wrong type fails with a ClassCastException inside the wrapped contract.
     */
    private final ActivityResultContract contract;

    public b0(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                contract = new ActivityResultContracts.RequestPermission();
                break;
            case 3:
                contract = new ActivityResultContracts.StartActivityForResult();
                break;
            // Every kind other than 2 and 3 falls here, so kind 0 or 7, for example, also gets the
            // IntentSender contract.
            default:
                contract = new ActivityResultContracts.StartIntentSenderForResult();
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        // A non-null result lets the launcher skip starting anything, as RequestPermission does
        // when the permission is already granted.
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}

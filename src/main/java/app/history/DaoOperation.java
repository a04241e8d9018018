/*
 * Wraps one of four small bodies as a Function1, chosen by opcode. first and second give the body
 * its context, and invoke's argument gives the per-call input. Opcode 0 inserts a SpeedTestRecord
 * on a given SQLite connection. Opcode 1 removes a pending callback from dispatcher.c. Opcode 2
 * adjusts navigation options. Any other opcode maps a back-stack entry through a navigator.
 * Opcodes 0 to 2 return Unit, and the last returns an entry or null.
 */
package app.history;

import kotlin.Unit;

import E0.H_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import T.o_2;

import adapters.HistoryInsertAdapter;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Iterator;

import kotlin.jdk7.AutoCloseableKt;

import r0.A_2;
import r0.D_2;
import r0.E_2;
import r0.N_2;
import r0.j_2;
import r0.x_2;
import r0.y_2;

import u0.h_2;

public final class DaoOperation implements Function1 {
    public final int opcode;
    public final Object first;
    public final Object second;
    public DaoOperation(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }
    @Override
    public final Object invoke(Object rawInput) {
        final Unit unit = Unit.INSTANCE;
        j_2 resultEntry = null;
        switch (opcode) {
            case 0: {
                final HistoryRepository repo = (HistoryRepository) first;
                final SpeedTestRecord record = (SpeedTestRecord) second;
                final SQLiteConnection connection = (SQLiteConnection) rawInput;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                final HistoryInsertAdapter writer = repo.entityWriter;
                // nullif(?, 0) turns a bound id of 0 into NULL so SQLite assigns a fresh _id, and
                // OR ABORT makes a duplicate _id fail the statement. The placeholder order must
                // match how writer.bind fills the ten columns.
                final SQLiteStatement statement = connection.prepare("INSERT OR ABORT INTO `testhistory` (`_id`,`downloadspeed`,`uploadspeed`,`testserver`,`testserver_lat`,`testserver_lon`,`provider`,`provider_lat`,`provider_lon`,`created`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)");
                try {
                    writer.bind(statement, record);
                    statement.step();
                } catch (Throwable e) {
                    // On failure the statement is closed with the error attached to any close
                    // failure, and then the original error is rethrown.
                    AutoCloseableKt.closeFinally(statement, e);
                    throw e;
                }
                // The success path closes the statement too, so no path leaves it open.
                AutoCloseableKt.closeFinally(statement, null);
                return unit;
            }
            case 1: {
                final a6.d_2 dispatcher = (a6.d_2) first;
                final H_2 pending = (H_2) second;
                dispatcher.c.removeCallbacks(pending);
                return unit;
            }
            case 2: {
                final x_2 destination = (x_2) first;
                final h_2 controller = ((A_2) second).b;
                final E_2 options = (E_2) rawInput;
                Intrinsics.checkNotNullParameter(options, "$this$navOptions");
                final o_2 animations = options.a;
                // Both animation fields on options.a are zeroed before any pop target is chosen.
                animations.a = 0;
                animations.b = 0;
                // Only y_2 destinations walk the node sequence from H6.b_2.H. Any other
                // destination returns with just the zeroed fields.
                if (destination instanceof y_2) {
                    final Iterator iterator = H6.b_2.H(destination).iterator();
                    x_2 node;
                    x_2 current;
                    // Stops once the current destination's parent is found among the nodes.
                    do {
                        // When the nodes run out without a match, options.d is set from the graph
                        // that controller.g() yields, and e is set to true.
                        if (!iterator.hasNext()) {
                            options.d = J2.b_2.n(controller.g()).b.b;
                            options.e = true;
                            return unit;
                        }
                        node = (x_2) iterator.next();
                        // current is read from the controller again on each step. When it is null,
                        // the node is compared against null.
                        current = controller.f();
                    } while (!Intrinsics.areEqual(node, current != null ? current.c : null));
                }
                return unit;
            }
            default: {
                final N_2 navigator = (N_2) first;
                final D_2 navOptions = (D_2) second;
                final j_2 entry = (j_2) rawInput;
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                final u0.c_2 savedState = entry.h;
                final x_2 destination = entry.b;
                if (destination != null) {
                    // A null from navigator.c makes this opcode return null.
                    final x_2 target = navigator.c(destination, savedState.a(), navOptions);
                    if (target != null) {
                        // The existing entry is reused when the navigator keeps the same
                        // destination. Otherwise navigator.b().b builds a new entry for target
                        // from target.a applied to the saved state.
                        resultEntry = target.equals(destination) ? entry : navigator.b().b(target, target.a(savedState.a()));
                    }
                }
                return resultEntry;
            }
        }
    }
}

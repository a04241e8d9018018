/*
 * Has the same shape as EntityWriter: the constructor drops both the WorkDatabase_Impl and the
 * kind, so instances are empty.
 */
package dao;

import androidx.work.impl.WorkDatabase_Impl;

// Compile-only shape of a library internal, named only by a ComponentHolder kind the app never creates.
public final class StatementBinder {
    public StatementBinder(WorkDatabase_Impl database, int kind) {
    }
}

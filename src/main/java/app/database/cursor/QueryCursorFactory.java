/*
 * Builds the cursor for a query that SQLiteDatabase runs through this factory. It either copies a
 * SupportSQLiteQuery's bound arguments onto the framework query and wraps that query in a plain
 * SQLiteCursor, or it hands all four callback arguments to a stored function and returns what that
 * function gives back.
 */
package app.database.cursor;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Type selects how the cursor is built, and target must match it: a SupportSQLiteQuery for 0, a
 * Function4 for any other value, or the cast fails.
 */
public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int type;
    public final Object target;

    public QueryCursorFactory(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                SupportSQLiteQuery bindableQuery = (SupportSQLiteQuery) target;
                // Throws a NullPointerException if the framework passes no query, before any
                // binding is tried.
                Intrinsics.checkNotNull(query);
                // Arguments are bound before the cursor is made, because the SQLiteCursor is built
                // on this same query object.
                bindableQuery.bindTo(new FrameworkSQLiteProgram(query));
                return new SQLiteCursor(driver, editTable, query);
            default:
                Function4 factory = (Function4) target;
                // The function's result is cast to Cursor, so a result that is not a Cursor throws
                // ClassCastException.
                return (Cursor) factory.invoke(db, driver, editTable, query);
        }
    }
}

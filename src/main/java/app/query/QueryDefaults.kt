/*
 * Declares a query source taking SQL query clauses, all optional except the table, that passes the
 * resulting Cursor to a callback.
 */
package app.query

import android.database.Cursor

interface QuerySource {

    fun query(
        table: String,
        columns: Array<String>? = null,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        groupBy: String? = null,
        having: String? = null,
        orderBy: String? = null,
        limit: String? = null,
        callback: (Cursor) -> Unit
    )
}

/*
 * Turns a content or file Uri into a filesystem path string, or null. getPathFromUri chooses by
 * document authority: external-storage ids are joined to the external storage directory, numeric
 * download ids and media ids are queried through getDataColumn, and anything else queries the Uri
 * itself. getDataColumn reads the first row's _data column for content Uris and returns the path
 * of file Uris.
 */
package app.ui.slider

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

object UriPathResolver {
    @JvmStatic
    fun getPathFromUri(context: Context, uri: Uri): String? {
        val isDocument = DocumentsContract.isDocumentUri(context.applicationContext, uri)
        if (isDocument) {
            if ("com.android.externalstorage.documents" == uri.authority) {
                val docId = DocumentsContract.getDocumentId(uri)
                // An id such as "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg",
                // giving the external storage directory plus "/DCIM/a.jpg"; the part before the
                // colon is not used, and an id without a colon throws
                // ArrayIndexOutOfBoundsException.
                val split_docId = docId.split(":").toTypedArray()
                val fullPath =
                    Environment.getExternalStorageDirectory().toString() + "/" + split_docId[1]
                return fullPath
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                val docId = DocumentsContract.getDocumentId(uri)
                // A numeric id is looked up among the public downloads. Another id (as "msf:12")
                // is left to the query of the document uri itself below.
                docId.toLongOrNull()?.let { id ->
                    return getDataColumn(context, ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        id
                    ), null, null)
                }
            } else if ("com.android.providers.media.documents" == uri.authority) {
                val docId = DocumentsContract.getDocumentId(uri)
                // An id such as "image:42" selects the image collection and queries the row with
                // _id 42; a type other than image, video or audio throws IllegalArgumentException
                // out of this method.
                val split_docId = docId.split(":").toTypedArray()
                val type = split_docId[0]
                val contentUri: Uri = when (type) {
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> throw IllegalArgumentException("Invalid type: $type")
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(
                    split_docId[1]
                )
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        }
        // Reached for non-document URIs, for downloads documents whose id is not a number, and
        // for document URIs of other authorities.
        return getDataColumn(context, uri, null, null)
    }

    private fun getDataColumn(
        context: Context, uri: Uri, selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        // Other schemes, an empty cursor, or any exception while querying all end in null.
        when (uri.scheme) {
            "content" -> {
                var cursor: Cursor? = null
                val column = "_data"
                val projection = arrayOf(
                    column
                )
                var columnIndex:Int;
                try {
                    cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
                    // A null cursor makes the !! throw, and a missing _data column makes
                    // getColumnIndexOrThrow throw; the catch below turns both into a null result.
                    columnIndex = cursor!!.getColumnIndexOrThrow(column)
                    if (cursor.moveToFirst()) {
                        val value = cursor.getString(columnIndex)
                        return value
                    }
                } catch (e: Exception) {
                    // The path column could not be read; no path is returned
                }
                finally {
                   // Runs on every path, the early return included, so an opened cursor is always
                   // closed.
                   cursor?.close()
                }
            }
            "file" -> return uri.path
        }
        return null
    }
}

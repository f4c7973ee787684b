/*
 * Holds whether a bookmark is idle, being edited or being renamed, and turns that state into a
 * JSON string and back. encode maps the state to a private serializable form that keeps only the
 * bookmark's kind (main or note) and its id. decode parses that form and looks the bookmark up
 * again in the given list, so Edit or Rename come back only if the list still holds that bookmark.
 */
package com.calvera.app.doc.viewer.data

import bookmarks.Bookmark
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

sealed class BookmarkEditMode {
    object Idle : BookmarkEditMode()
    data class Edit(val bookmark: Bookmark) : BookmarkEditMode()
    data class Rename(val bookmark: Bookmark) : BookmarkEditMode()

    @Serializable
    private sealed class Simple {
        /**
         * The explicit serial names fix the type discriminator written into the JSON, so renaming
         * these classes doesn't change the encoded strings.
         */
        @Serializable @SerialName("com.calvera.app.doc.viewer.data.BookmarkEditMode.Simple.Edit")
        data class Edit(val isMain: Boolean, val id: Long) : Simple()
        @Serializable @SerialName("com.calvera.app.doc.viewer.data.BookmarkEditMode.Simple.Rename")
        data class Rename(val isMain: Boolean, val id: Long) : Simple()
        @Serializable object None : Simple()
    }

    private fun toSimple(): Simple = when(this) {
        is Edit -> when (val bookmark = this.bookmark) {
            is Bookmark.MainBookmark -> Simple.Edit(true, bookmark.data.id)
            is Bookmark.NoteBookmark -> Simple.Edit(false, bookmark.data.id)
        }
        is Rename -> when (val bookmark = this.bookmark) {
            is Bookmark.MainBookmark -> Simple.Rename(true, bookmark.data.id)
            is Bookmark.NoteBookmark -> Simple.Rename(false, bookmark.data.id)
        }
        Idle -> Simple.None
    }

    fun encode(): String = Json.encodeToString(Simple.serializer(), toSimple())

    companion object {
        fun decode(encodedString: String, bookmarks: List<Bookmark>): BookmarkEditMode {
            val simple = Json.decodeFromString(Simple.serializer(), encodedString)
            when (simple) {
                Simple.None -> return Idle
                is Simple.Edit -> {
                    with(simple) {
                        // A match needs both kind and id, so ids are compared only within the same
                        // kind; the first match in list order wins.
                        for (bookmark in bookmarks) when (bookmark) {
                            is Bookmark.MainBookmark -> if (isMain && bookmark.data.id == id)
                                return Edit(bookmark)
                            is Bookmark.NoteBookmark -> if (!isMain && bookmark.data.id == id)
                                return Edit(bookmark)
                        }
                    }
                }
                is Simple.Rename -> {
                    with(simple) {
                        for (bookmark in bookmarks) when (bookmark) {
                            is Bookmark.MainBookmark -> if (isMain && bookmark.data.id == id)
                                return Rename(bookmark)
                            is Bookmark.NoteBookmark -> if (!isMain && bookmark.data.id == id)
                                return Rename(bookmark)
                        }
                    }
                }
            }
            // Reached when no bookmark matches: for example, Edit(isMain=true, id=5) with no main
            // bookmark of id 5 in the list decodes as Idle.
            return Idle
        }
    }
}

/*
 * Stores each emitted favourites list in defaultItemStore, then runs an automatic update check if
 * updatePending is set.
 */
package com.calvera.app.update

import com.calvera.app.daos.FavDocItemDao

import io.reactivex.functions.Consumer

internal object BookmarksRefreshCallback : Consumer<ArrayList<FavDocItemDao>> {

    override fun accept(bookmarks: ArrayList<FavDocItemDao>) {
        defaultItemStore.setFavorites(bookmarks)

        if (updatePending) {
            checkUpdates()
        }
    }
}

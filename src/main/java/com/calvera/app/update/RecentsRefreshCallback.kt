/*
 * Stores each emitted recents list in defaultItemStore, then runs an automatic update check if
 * updatePending is set.
 */
package com.calvera.app.update

import com.calvera.app.daos.RecentDocDao

import io.reactivex.functions.Consumer

internal object RecentsRefreshCallback : Consumer<ArrayList<RecentDocDao>> {

    override fun accept(recents: ArrayList<RecentDocDao>) {
        defaultItemStore.setRecent(recents)

        if (updatePending) {
            checkUpdates()
        }
    }
}

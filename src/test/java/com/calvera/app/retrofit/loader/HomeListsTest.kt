/*
 * Tests that a manual update run stores three document lists, and that the loader's three list
 * subscriptions hand them back with their item keys in order. updateWork must finish before the
 * subscriptions are read, because the lists come from what it stored. The local helper names
 * adapts each subscription to DocServerFixture.await: every subscription delivers a pair of a
 * Boolean and a DocListDao, and only the list is passed on to the callback. The helper then maps
 * the list to its items' keys.
 */
package com.calvera.app.retrofit.loader

import com.calvera.app.daos.DocItemDao
import com.calvera.app.update.updateWork
import com.calvera.stat.flurry.AdditionalEvents
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeListsTest {

    @Test
    fun updateWorkStoresTheCodexReviewAndInfoListsThatTheServiceHandsOut() {
        DocServerFixture.startApp()
        runBlocking { updateWork(AdditionalEvents.UpdateType.MANUAL) }

        val service = ContentLoader.getInstance()
        // The subscription's consumer gets an android.util.Pair, and the Boolean in it is ignored;
        // the list's keys are returned in the order the items arrive.
        fun names(subscribe: (io.reactivex.functions.Consumer<android.util.Pair<Boolean, com.calvera.app.daos.DocListDao>>) -> Unit) =
            DocServerFixture.await<com.calvera.app.daos.DocListDao> { callback ->
                subscribe(io.reactivex.functions.Consumer { pair -> callback.asConsumer().accept(pair.second) })
            }.items.map { it.key }

        // Primary, tertiary and secondary lists are checked as separate calls, each expecting two
        // keys in a fixed order.
        assertEquals(listOf("Civil Code. Part One", "Labour Code"), names { service.subscribePrimaryDocLists(it) })
        assertEquals(listOf("Reviews of legislation", "Reviews of court practice"), names { service.subscribeTertiaryDocLists(it) })
        assertEquals(listOf("Reference information", "Exchange rates"), names { service.subscribeSecondaryDocLists(it) })
    }
}

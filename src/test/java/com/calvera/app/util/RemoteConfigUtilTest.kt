/*
 * Checks that RemoteConfigUtil runs an onConfigReady handler once the config is ready, with the
 * in-app defaults in place.
 */
package com.calvera.app.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RemoteConfigUtilTest {

    @Test
    fun defaultsAreAppliedWhenTheConfigIsReady() {
        val applied = mutableListOf<String>()
        RemoteConfigUtil.initialize(RuntimeEnvironment.getApplication()) {}
        RemoteConfigUtil.onConfigReady {
            applied += RemoteConfigUtil.getString("home_full_rubr") + RemoteConfigUtil.getLong("news_promo_sessions")
        }
        // The main looper is pumped for up to 10 s until the handler runs; "[]3" is the string
        // default of home_full_rubr followed by the long 3 of news_promo_sessions.
        val end = System.currentTimeMillis() + 10_000
        while (applied.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        // No server answers the fetch here, so the in-app defaults are what the handler reads.
        assertEquals(listOf("[]3"), applied)
    }
}

package com.calvera.app.initializer

import com.calvera.app.banners.data.provider.BannerProvider
import com.calvera.app.core.CalveRaApp
import com.calvera.app.util.RemoteConfigUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RemoteConfigInitializerTest {

    @Test
    fun theStartHandsTheBannerConfigToTheBanners() {
        val banners = AppInjector.getComponent(CalveRaApp.getInstance()).get(BannerProvider::class.java)
        val end = System.currentTimeMillis() + 10_000
        while (banners.getBannersFlow().replayCache.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        // no customization and no banners in the config: the empty banner config reaches the banners
        assertEquals(emptyMap<String, Any>(), banners.getBannersFlow().replayCache.single().banners)
        // the app's other defaults set (CalveRaApp.onCreate's) keeps the home rubrics' defaults
        assertEquals("[]", RemoteConfigUtil.getString("home_hide_rubr"))
    }
}

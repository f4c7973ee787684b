/*
 * Creates a BannerController for one page; the extra condition defaults to always true.
 */
package com.calvera.app.banners

import kotlinx.coroutines.CoroutineScope

interface BannerControllerFactory {
    fun create(
        scope: CoroutineScope,
        pageName: String,
        additionalCondition: () -> Boolean = { true }
    ): BannerController
}

/*
 * Converts snoozeTimeSeconds to milliseconds, so the default 172800 becomes 172800000.
 */
@file:JvmName("BannerActionModelKt")

package com.calvera.app.banners.data.models

internal val BannerActionModel.snoozeTimeMs
    get() = snoozeTimeSeconds * 1000

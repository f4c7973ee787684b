/*
 * Helpers over a config's messages: hasImages is false for an empty map, while
 * allImagesForBannerDownloaded is true when no message has an image.
 */
@file:JvmName("BannerConfigModelKt")

package com.calvera.app.banners.data.models

fun BannerConfigModel.allImagesForBannerDownloaded(): Boolean {
    for (message in messages.entries) {
        if (message.value.img != null && message.value.img!!.downloadedImg == null) {
            return false
        }
    }

    return true
}

fun BannerConfigModel.hasImages(): Boolean {
    for (message in messages.entries) {
        if (message.value.img != null) {
            return true
        }
    }

    return false
}

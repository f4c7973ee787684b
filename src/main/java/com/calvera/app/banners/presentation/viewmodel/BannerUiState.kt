package com.calvera.app.banners.presentation.viewmodel

import android.graphics.Bitmap

/**
 * The banner shown on the main screen, if any, and the effect of a button that the screen carries
 * out next.
 */
data class BannerUiState(val message: BannerMessage?, val effect: BannerEffect?)

/**
 * The messages of one banner by their names: currentId is shown first, dismissId names the banner
 * for its counters.
 */
data class BannerList(val banners: Map<String, BannerMessage>, val currentId: String, val dismissId: String)

data class BannerMessage(
    val id: String,
    val image: ImageState?,
    val title: TitleState?,
    val subtitle: SubtitleState?,
    val cancelButton: ButtonState?,
    val applyButton: ButtonState?,
)

data class ImageState(val bitmap: Bitmap?, val action: BannerAction?)

data class TitleState(val text: String, val color: Int, val hidden: Boolean)

data class SubtitleState(val text: String, val color: Int, val hidden: Boolean)

data class ButtonState(
    val text: String,
    val textColor: Int,
    val background: Int,
    val hasIcon: Boolean,
    val hidden: Boolean,
    val action: BannerAction,
)

/**
 * What a button does, and whether the banner is snoozed rather than dismissed afterwards.
 */
data class BannerAction(val action: BannerActionType, val snooze: SnoozeOption)

data class SnoozeOption(val isSnooze: Boolean, val durationMillis: Long)

sealed class BannerActionType(val type: String)

/**
 * Handled by the view model itself.
 */
sealed class BannerEvent(type: String) : BannerActionType(type)

data class SelectBanner(val id: String) : BannerEvent("next")

object DismissBanner : BannerEvent("close")

/**
 * Carried out by the screen, which then closes the banner.
 */
sealed class BannerEffect(type: String) : BannerActionType(type)

object OpenMarketEffect : BannerEffect("rate")

data class OpenLinkEffect(val url: String) : BannerEffect("link")

/**
 * A feedback mail with the given subject.
 */
data class SendEmailEffect(val address: String) : BannerEffect("sendEmail")

/*
 * Turns a served banner package into the BannerList the view model shows. Every message is mapped
 * under its id, buttons become ButtonStates and their actions become BannerActions. Colors that do
 * not parse fall back to defaults instead of failing, and empty text marks a title, subtitle or
 * button hidden.
 */
package com.calvera.app.banners.presentation.viewmodel

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import com.calvera.app.banners.data.models.BannerButtonModel
import com.calvera.app.banners.data.models.BannerMessageModel
import com.calvera.app.banners.data.models.snoozeTimeMs
import com.calvera.app.banners.presentation.add_ins.BannerController

/**
 * Builds the shown state of a banner from its served configuration.
 */
object InitializerRegistry {
    fun buildBannerList(banner: BannerController.BannerPackage, name: String): BannerList =
        BannerList(
            banners = banner.banner.messages.mapValues { (id, message) -> message.toBannerMessage(id) },
            currentId = banner.banner.firstMessage,
            dismissId = name
        )

    private fun BannerMessageModel.toBannerMessage(id: String) = BannerMessage(
        id = id,
        image = img?.let { ImageState((it.downloadedImg as? BitmapDrawable)?.bitmap, it.button?.toBannerAction()) },
        title = TitleState(title, color(titleColor, Color.BLACK), title.isEmpty()),
        subtitle = SubtitleState(subtitle, color(subtitleColor, Color.BLACK), subtitle.isEmpty()),
        cancelButton = cancelButton?.toButtonState(),
        applyButton = okButton?.toButtonState()
    )

    private fun BannerButtonModel.toButtonState() = ButtonState(
        text = text,
        textColor = color(textColor, Color.BLACK),
        background = color(backgroundColor, Color.TRANSPARENT),
        hasIcon = action?.type == "link",
        hidden = text.isEmpty(),
        action = toBannerAction()
    )

    /**
     * A next message wins over the action; without either the button closes the banner.
     */
    private fun BannerButtonModel.toBannerAction(): BannerAction {
        // Checked in order: a button with nextMessage "m2" and a link action yields
        // SelectBanner("m2"); with an empty nextMessage the same button yields OpenLinkEffect with
        // the link.
        val type = when {
            nextMessage.isNotEmpty() -> SelectBanner(nextMessage)
            action?.type == "link" -> OpenLinkEffect(action.link)
            action?.type == "sendEmail" -> SendEmailEffect(action.subj)
            action?.type == "rate" -> OpenMarketEffect
            else -> DismissBanner
        }
        // Snooze holds only when the action says so; without an action there is no snooze and the
        // duration is 0.
        return BannerAction(type, SnoozeOption(action?.snooze == true, action?.snoozeTimeMs ?: 0L))
    }

    /**
     * Color.parseColor throws on bad or empty text, and runCatching turns that into the default:
     * "#FF0000" parses, "" gives the default.
     */
    private fun color(value: String, default: Int): Int =
        runCatching { Color.parseColor(value) }.getOrDefault(default)
}

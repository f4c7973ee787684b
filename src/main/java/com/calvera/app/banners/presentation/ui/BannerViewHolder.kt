/*
 * Fills one banner row from a message model: title and subtitle text and colors, up to two
 * buttons, and an optional downloaded image. Button and image taps first fire an analytics call,
 * then go through the BannerListener. They either reach openScreen for a follow-up message or
 * reach onBannerAction with the model's action. Empty strings mean "not set": empty text hides its
 * view, and an empty color falls back to a resource color. The text container's visibility is
 * decided last, after the title, message and image visibilities are settled.
 */
package com.calvera.app.banners.presentation.ui

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import databinding.BannerItemBinding
import com.calvera.app.R
import com.calvera.app.banners.data.models.BannerButtonModel
import com.calvera.app.banners.data.models.BannerImgModel
import com.calvera.app.banners.data.models.BannerMessageModel
import com.calvera.stat.flurry.AdditionalEvents

class BannerViewHolder(
    private val itemBinding: BannerItemBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(
        bannerName: String,
        screenName: String,
        bannerScreenModel: BannerMessageModel,
        listener: BannerAdapter.BannerListener
    ) {
        Log.i("CPBanner", String.format("display: id=$bannerName name=$screenName"))
        bindText(
            itemBinding.bannerTitle,
            bannerScreenModel.title
        )
        bindTextColor(
            itemBinding.bannerTitle,
            bannerScreenModel.titleColor,
            R.color.banner_default_title_text_color
        )
        bindText(
            itemBinding.bannerMessage,
            bannerScreenModel.subtitle
        )
        bindTextColor(
            itemBinding.bannerMessage,
            bannerScreenModel.subtitleColor,
            R.color.banner_default_subtitle_text_color
        )

        // A null button model leaves that button's view as it was; the lambda passed in runs
        // before the listener on each click.
        bannerScreenModel.okButton?.let { okButton ->
            bindButton(itemBinding.bannerOkButton, okButton, bannerName, listener) {
                AdditionalEvents.g(bannerName, screenName)
            }
        }

        bannerScreenModel.cancelButton?.let { cancelButton ->
            bindButton(itemBinding.bannerCancelButton, cancelButton, bannerName, listener) {
                AdditionalEvents.e(bannerName, screenName)
            }
        }

        // The image is shown only when a drawable is already downloaded, and a missing drawable
        // hides it. With no image button, the click listener and clickability are cleared so taps
        // do nothing.
        bannerScreenModel.img?.let { imageData ->
            imageData.downloadedImg?.let { img ->
                itemBinding.bannerImage.visibility = View.VISIBLE
                itemBinding.bannerImage.setImageDrawable(img)

                if (imageData.button != null) {
                    itemBinding.bannerImage.setOnClickListener {
                        onImageClick(
                            bannerName,
                            screenName,
                            listener,
                            imageData,
                            it
                        )
                    }
                } else {
                    itemBinding.bannerImage.setOnClickListener(null)
                    itemBinding.bannerImage.isClickable = false
                }
            } ?: run {
                itemBinding.bannerImage.visibility = View.GONE
            }
        }

        // Hidden only when the image is shown without any title or message
        itemBinding.bannerTextContainer.visibility =
            if (itemBinding.bannerImage.visibility == View.VISIBLE
                && itemBinding.bannerTitle.visibility != View.VISIBLE
                && itemBinding.bannerMessage.visibility != View.VISIBLE
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Calls AdditionalEvents.f, then forwards the image button's action; bind only installs this
     * handler when imageData.button is non-null.
     */
    private fun onImageClick(
        bannerName: String,
        screenName: String,
        listener: BannerAdapter.BannerListener,
        imageData: BannerImgModel,
        v: View
    ) {
        AdditionalEvents.f(bannerName, screenName)
        listener.onBannerAction(bannerName, imageData.button.action)
    }

    private fun bindButton(
        btn: BannerTextColoredButton,
        buttonModel: BannerButtonModel,
        bannerName: String,
        listener: BannerAdapter.BannerListener,
        onClickStatCallback: () -> Unit
    ) {
        bindText(btn, buttonModel.text)
        btn.setOnClickListener {
            onButtonClick(
                onClickStatCallback,
                buttonModel,
                listener,
                bannerName,
                it
            )
        }
        // An empty textColor leaves recolorText null so the styled default applies; otherwise the
        // string is parsed, e.g. "#FF0000" becomes 0xFFFF0000, and Color.parseColor throws
        // IllegalArgumentException on a malformed value.
        btn.recolorText = if (buttonModel.textColor.isNotEmpty()) {
            Color.parseColor(buttonModel.textColor)
        } else {
            null
        }
        // Set after recolorText so updateArrow tints the arrow with the new color; only the exact
        // value "arrow" shows it, any other value removes it.
        btn.needItemDecoration = buttonModel.textDecoration == "arrow"
    }

    private fun onButtonClick(
        onClickStatCallback: () -> Unit,
        buttonModel: BannerButtonModel,
        listener: BannerAdapter.BannerListener,
        bannerName: String,
        v: View
    ) {
        onClickStatCallback()
        // A non-empty nextMessage takes priority, so the button's action is ignored and the
        // listener is asked to switch messages instead.
        if (buttonModel.nextMessage.isNotEmpty()) {
            listener.openScreen(buttonModel.nextMessage)
        } else {
            listener.onBannerAction(bannerName, buttonModel.action)
        }
    }

    private fun bindText(view: TextView, text: String) {
        // An empty string hides the view and leaves its previous text in place; the container
        // check at the end of bind relies on this visibility.
        view.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        if (text.isNotEmpty()) {
            view.text = text
        }
    }

    private fun bindTextColor(view: TextView, colorHex: String, defaultColorId: Int) {
        when {
            // A non-empty hex is parsed, so "#80000000" gives half-transparent black; an empty one
            // uses the given color resource resolved against the view's context.
            colorHex.isNotEmpty() -> view.setTextColor(Color.parseColor(colorHex))
            else -> view.setTextColor(ContextCompat.getColor(view.context, defaultColorId))
        }
    }
}

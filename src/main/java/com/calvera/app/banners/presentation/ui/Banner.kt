/*
 * Renders a dismissable promotional banner from a view model's state and exposes it to surrounding
 * screens through a composition local. BannerContainer reloads the view model on every resume,
 * rebuilds the banner content only when the message changes, and provides it so nested content can
 * decide where to place it. Button and image clicks are logged as analytics events and then sent
 * to the view model. The view model answers with an effect (market, link or email), which the
 * container runs once and then reports back through onClose.
 */
package com.calvera.app.banners.presentation.ui

import android.content.Context
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calvera.app.main.ui.tools.graphViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.calvera.app.R
import com.calvera.app.banners.presentation.viewmodel.BannerAction
import com.calvera.app.banners.presentation.viewmodel.BannerMessage
import com.calvera.app.banners.presentation.viewmodel.BannerViewModel
import com.calvera.app.banners.presentation.viewmodel.ButtonState
import com.calvera.app.banners.presentation.viewmodel.ImageState
import com.calvera.app.banners.presentation.viewmodel.OpenLinkEffect
import com.calvera.app.banners.presentation.viewmodel.OpenMarketEffect
import com.calvera.app.banners.presentation.viewmodel.SendEmailEffect
import com.calvera.app.banners.presentation.viewmodel.SubtitleState
import com.calvera.app.banners.presentation.viewmodel.TitleState
import com.calvera.app.main.ui.theme.BannerBackground
import com.calvera.app.main.ui.tools.boxShadow
import com.calvera.stat.flurry.AdditionalEvents

/**
 * When no BannerContainer is above the reader, this yields a BannerState built with no arguments.
 * Otherwise it yields the instance provided by the container.
 */
internal val LocalBannerScope = compositionLocalOf {
    BannerState()
}

/**
 * Lays out the image, the title and subtitle, and a button row. The width is kept between 360 and
 * 600 dp. Each click first logs its analytics event with the banner id and screen name, then
 * forwards the action.
 */
@Composable
private fun BannerColumn(
        modifier: Modifier = Modifier,
        nameBannerForStat: String,
        screenNameForStat: String,
        imgData: ImageState?,
        titleData: TitleState?,
        subtitleData: SubtitleState?,
        cancelButtonData: ButtonState?,
        applyButtonData: ButtonState?,
        sendClick: (action: BannerAction) -> Unit,
) {
    Box(
            modifier = modifier
                    .widthIn(360.dp, 600.dp)
                    .boxShadow(
                            color = Color.Black.copy(alpha = 0.08f),
                            blurRadius = 1.dp,
                            shape = RoundedCornerShape(10.dp),
                            clip = true
                    )
                    .background(BannerBackground)
    ) {
        Column {
            // BannerImage draws nothing when there is no bitmap, so the column then starts
            // directly with the text block.
            BannerImage(imgData) { action ->
                AdditionalEvents.logImageButton(nameBannerForStat, screenNameForStat);
                sendClick(action)
            }
            Column(Modifier.padding(top = 16.dp)) {
                Column(Modifier.padding(horizontal = 16.dp)) {
                    if (titleData != null && !titleData.hidden) {
                        BannerTitle(state = titleData)
                    }
                    // The spacers belong to the subtitle, so a banner with only a title has no gap
                    // below it before the buttons.
                    if (subtitleData != null && !subtitleData.hidden) {
                        Spacer(modifier = Modifier.height(8.dp))
                        BannerSubtitle(state = subtitleData)
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                }
                // The row is emitted when either button object exists, even if both are hidden, so
                // two hidden buttons still leave its 8 dp padding.
                if (applyButtonData != null || cancelButtonData != null) {
                    Row(
                            modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(8.dp),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.CenterVertically) {
                        // Cancel is composed before apply, so with SpaceEvenly cancel sits on the
                        // left.
                        if (cancelButtonData != null && !cancelButtonData.hidden) {
                            BannerFilledButton(state = cancelButtonData) { action ->
                                AdditionalEvents.logCancelButton(nameBannerForStat, screenNameForStat);
                                sendClick(action)
                            }
                        }
                        if (applyButtonData != null && !applyButtonData.hidden) {
                            BannerFilledButton(state = applyButtonData) { action ->
                                AdditionalEvents.logOkButton(nameBannerForStat, screenNameForStat);
                                sendClick(action)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The defaults for openMarket, openLink and sendEmail can be replaced, so callers can supply other
 * handlers for the three effects.
 */
@Composable
fun BannerContainer(
        vm: BannerViewModel = graphViewModel(),
        openMarket: (Context) -> Unit = { Document.openMarket(it) },
        openLink: (Context, String) -> Unit = { ctx, link -> Document.openLink(ctx, link) },
        sendEmail: (Context, String) -> Unit = { ctx, subj -> Document.sendEmail(ctx, subj, vm.feedbackEmail) },
        content: @Composable () -> Unit,
) {

    val context = LocalContext.current

    // Reloads each time the lifecycle resumes, including the first resume after composition, so
    // the banner is refreshed when the user returns to the screen.
    OnResumeEffect {
        vm.reload()
    }

    val state by vm.state.collectAsState()
    val message = state.message
    val sendClickToVm: (BannerAction) -> Unit = {
        vm.onButtonClick(it)
    }
    // Keyed on message, so a new state that carries the same message keeps the same scope and
    // content lambda. The first argument tells consumers whether a banner exists. The content
    // lambda's parameter is passed as the banner's modifier, so the consumer controls its
    // placement.
    val bannerScope by remember(message) {
        mutableStateOf(
                BannerState(message != null,
                        content = if (message == null) { _ -> }
                        else { m ->
                            SideEffect {
                                // SideEffect runs after every successful composition of this
                                // content, so a recomposition logs the display line again.
                                Log.i("CPBanner", "display: id=${message.id} name=main")
                            }
                            BannerStateless(m, message, sendClickToVm)
                        }
                )
        )
    }

    CompositionLocalProvider(LocalBannerScope provides bannerScope) {
        content()
    }

    // Keyed on the effect, so each new effect value is handled once. A null effect does nothing.
    LaunchedEffect(state.effect) {
        if (state.effect != null) {
            when (val effect = state.effect!!) {
                is OpenMarketEffect -> openMarket(context)
                is OpenLinkEffect -> openLink(context, effect.url)
                is SendEmailEffect -> sendEmail(context, effect.address)
            }
            // Runs after any of the three effects has been handed off, whichever branch ran.
            vm.onClose()
        }
    }
}

/**
 * The 2 dp clip comes first, so the click feedback and the background share the rounded shape.
 * Padding comes last, so the whole padded area is both clickable and colored.
 */
@Composable
private fun BannerFilledButton(state: ButtonState, buttonClick: (BannerAction) -> Unit) {
    Row(
            Modifier
                    .clip(RoundedCornerShape(2.dp))
                    .clickable { buttonClick(state.action) }
                    .background(Color(state.background))
                    .padding(horizontal = 8.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
    ) {
        val textColor = Color(state.textColor)
        Text(state.text, color = textColor, style = MaterialTheme.typography.labelLarge)
        // The optional icon is tinted with the text color, so it always matches the label.
        if (state.hasIcon) {
            Spacer(Modifier.width(4.dp))
            Image(
                    painterResource(id = R.drawable.icon_tablet_button),
                    contentDescription = state.text,
                    colorFilter = ColorFilter.tint(textColor)
            )
        }
    }
}

/**
 * Nothing is drawn when the state or its bitmap is null. Crop fills the full width, so images with
 * a different aspect ratio lose their edges.
 */
@Composable
private fun BannerImage(state: ImageState?, click: (BannerAction) -> Unit) {
    val bitmap = state?.bitmap
    if (bitmap != null) {
        Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "",
                modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .let { modi ->
                            modi.withModifierIf(state.action != null) {
                                Modifier.clickable {
                                    state.action?.let {
                                        click(it)
                                    }
                                }
                            }

                        },
                contentScale = ContentScale.Crop
        )
    }
}

/**
 * The lambda receives an empty Modifier, not the receiver, and its result is appended with then.
 * For example, withModifierIf(false) { ... } returns the receiver unchanged and never calls the
 * lambda.
 */
fun Modifier.withModifierIf(condition: Boolean, modifier: (Modifier) -> Modifier): Modifier {
    return if (condition) this.then(modifier(Modifier)) else this
}

/**
 * Maps a BannerMessage onto BannerColumn. It uses the message id as the analytics banner name and
 * the fixed screen name "main", which is the same name used in the display log.
 */
@Composable
private fun BannerStateless(
        modifier: Modifier = Modifier,
        state: BannerMessage,
        sendClick: (action: BannerAction) -> Unit
) {
    BannerColumn(
            modifier = modifier,
            nameBannerForStat = state.id,
            screenNameForStat = "main",
            imgData = state.image,
            titleData = state.title,
            subtitleData = state.subtitle,
            cancelButtonData = state.cancelButton,
            applyButtonData = state.applyButton,
            sendClick = sendClick
    )
}

@Composable
private fun BannerSubtitle(state: SubtitleState) {
    Text(state.text, color = Color(state.color), style = MaterialTheme.typography.bodyLarge)
}

@Composable
private fun BannerTitle(state: TitleState) {
    Text(state.text, color = Color(state.color), style = MaterialTheme.typography.titleMedium)
}

/**
 * Registers a lifecycle observer for as long as this call stays in composition. A lifecycle that
 * is already resumed replays ON_RESUME to a new observer, so the action also runs right after
 * registration.
 */
@Composable
fun OnResumeEffect(action: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new owner removes the old observer and registers a fresh one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                action()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops the action from running after the composable
        // leaves the screen.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/*
 * Defines the Compose palette as top-level colours and exposes them again under many alias names,
 * in the AppColors, AppTypography and AppTheme holders, so changing a base value such as MainColor
 * or TextPrimary moves every alias that reads it. Colors.kt in the same package reads TextPrimary
 * and DeleteColor from here, and AppTheme reads secondaryTextColor back from Colors.kt.
 * ConsultantMainTheme feeds some of the palette into a Material 3 light scheme for the composables
 * it wraps.
 */
package com.calvera.app.main.ui.theme

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Palette of the Compose screens: one blue for actions, one dark grey for text, light greys for
// surfaces, red for deleting and orange for warnings.
val MainColor = Color(0xFF1F5FA8)
val LightPrimary = Color(0xFFE8F0FA)
/**
 * PrimaryColor, TextAccent and ActionTextColor hold the same value as MainColor, so they change
 * only by changing MainColor.
 */
val PrimaryColor = MainColor
val ButtonViolet = Color(0xFF5B4BB7)
val TextPrimary = Color(0xFF212121)
val TextColor = TextPrimary
val TextAccent = MainColor
val ActionTextColor = MainColor
val ListItemTextColor = TextPrimary
val BackgroundColor = Color(0xFFF2F3F5)
val BackgroundPrimary = Color.White
val SurfaceColor = Color.White
val ScreenBackground = BackgroundColor
val ScreenBackgroundColor = BackgroundColor
val MainScreenBackground = BackgroundColor
val BreadcrumbsBackground = Color(0xFFE4E7EC)
val BannerBackground = Color(0xFFFFF4D6)
val ShimmerColor = Color(0xFFDADDE2)
val DeleteColor = Color(0xFFD32F2F)
val RenameColor = Color(0xFF757575)

object AppColors {
    val background = BackgroundColor
    val text = TextPrimary
}

object AppTypography {
    val body = TextStyle(fontSize = 16.sp, lineHeight = 22.sp)
}

object AppTheme {
    /**
     * background and bg give the grey screen background, while backgroundColor and surface give
     * the white SurfaceColor, so the similar names lead to different colours.
     */
    val background = BackgroundColor
    val bg = BackgroundColor
    val backgroundColor = SurfaceColor
    val surface = SurfaceColor
    val onSurface = TextPrimary
    val text = TextPrimary
    val hint = secondaryTextColor
    val primaryColor = MainColor
    val secondaryColor = secondaryTextColor
    val accentColor = MainColor
    val buttonTextColor = MainColor
    val bar = MainColor
    val barTextF7 = Color(0xFF2E7D5B)
    val button = Color.White
    val onButton = MainColor
    val textInfo = secondaryTextColor
    val textWarning = Color(0xFFE65100)
    val bodyLarge = TextStyle(fontSize = 16.sp, lineHeight = 24.sp)
    val titleMedium = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.Medium)
    val x1 = 4.dp

    fun background() = BackgroundColor
    fun primary() = MainColor
    /**
     * accent() returns its own orange, not MainColor, which the accentColor property holds.
     */
    fun accent() = Color(0xFFF08A24)
    fun textColor() = TextPrimary
    fun titleTextColor() = TextPrimary
    fun secondaryTextColor() = secondaryTextColor
    fun listItemTextColor() = TextPrimary
    fun textButtonColor() = MainColor
    fun cardBackgroundColor() = SurfaceColor
    fun scrimSurfaceColor() = SurfaceColor
    fun unreadIndicatorColor() = DeleteColor
    fun bottomBarBackground() = SurfaceColor
    fun bottomBarIndicator() = LightPrimary
    fun bottomBarSelectedText() = MainColor
    fun bottomBarText() = secondaryTextColor
}

// Ripple of the menu items: the main colour at the default alphas.
@OptIn(ExperimentalMaterial3Api::class)
fun consultantRippleTheme() = RippleConfiguration(color = MainColor)

/**
 * Only the seven scheme colours named here are set; every other scheme role, the typography and
 * the shapes keep the Material 3 defaults, so AppTypography does not reach the screens through
 * this theme.
 */
@Composable
fun ConsultantMainTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = MainColor,
            secondary = ButtonViolet,
            background = BackgroundColor,
            surface = SurfaceColor,
            onSurface = TextPrimary,
            onBackground = TextPrimary,
            error = DeleteColor
        ),
        content = content
    )
}

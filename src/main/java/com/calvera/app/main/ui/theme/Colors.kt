package com.calvera.app.main.ui.theme

import androidx.compose.ui.graphics.Color

// Colours of the bars, titles and list texts, by the role that the screens name them.
val topBarColor = Color.White
val titleColor = TextPrimary
val textColor = TextPrimary
val primaryTextColor = TextPrimary
val secondaryTextColor = Color(0xFF6E7379)
val listItemTextColor = TextPrimary
val myColorOnSurface = TextPrimary
val importantBadgeColor = DeleteColor
val dividerColor = Color(0xFFDADDE2)

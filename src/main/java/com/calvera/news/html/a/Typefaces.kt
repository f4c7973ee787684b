package com.calvera.news.html.a

import android.graphics.Typeface

/**
 * The article's fonts: body text, secondary text and links.
 */
data class Typefaces(val primary: Typeface?, val sub: Typeface?, val line: Typeface?)

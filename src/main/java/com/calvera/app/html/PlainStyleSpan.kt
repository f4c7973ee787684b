package com.calvera.app.html

import android.graphics.Typeface
import android.text.style.StyleSpan

/** Style span with the normal typeface. */
class PlainStyleSpan : StyleSpan(Typeface.NORMAL)

package com.calvera.onlinex.model

import com.calvera.app.doc.viewer.AccuratePosition

/**
 * Paragraph number of an element id such as "p12"; any other id throws.
 */
fun parseParagraphNumber(elementId: String): Int = AccuratePosition(elementId).parNum2

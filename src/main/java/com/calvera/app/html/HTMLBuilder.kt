/*
 * Builds one HTML page as a string. The head holds a viewport meta tag, optional inline CSS and
 * four script tags that load bundled asset files. The body gets the given class string, and the
 * caller fills it through the lambda. buildBodyClasses produces a space-separated class string of
 * the kind placed on that body.
 */
package com.calvera.app.html

import kotlinx.html.BODY
import kotlinx.html.body
import kotlinx.html.head
import kotlinx.html.html
import kotlinx.html.meta
import kotlinx.html.script
import kotlinx.html.stream.appendHTML
import kotlinx.html.style
import kotlinx.html.unsafe

fun buildHTML(css: String?, bodyClasses: String, bodyBlock: BODY.() -> Unit): String {
    return buildString {
        // Pretty printing is off, so the page comes out without added indentation or line breaks;
        // xhtmlCompatible makes the output follow XHTML syntax.
        appendHTML(prettyPrint = false, xhtmlCompatible = true).html {
            head {
                meta(
                    name = "viewport",
                    content = "width=device-width, user-scalable=yes, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0",
                )
                // When css is null, no style element is written at all.
                if (css != null) {
                    style(type = "text/css") {
                        unsafe {
                            // The CSS is written verbatim through raw, without HTML escaping.
                            raw(css)
                        }
                    }
                }
                script(type = "text/javascript", src = "file:///android_asset/json.js") {}
                script(type = "text/javascript", src = "file:///android_asset/sonic.js") {}
                script(type = "text/javascript", src = "file:///android_asset/intersection-observer.js") {}
                script(type = "text/javascript", src = "file:///android_asset/kitkat.js") {}
            }

            body(classes = bodyClasses) {
                bodyBlock()
            }
        }
    }
}

/**
 * Example: isTablet=false, fontScale=3, isNightMode=true gives "x-phone fs3 night". With night
 * mode off, listOfNotNull drops the null, so the result is "x-phone fs3" with no trailing space.
 */
fun buildBodyClasses(isTablet: Boolean, fontScale: Int, isNightMode: Boolean): String {
    return listOfNotNull(
        if (isTablet) "x-tablet" else "x-phone",
        "fs$fontScale",
        if (isNightMode) "night" else null
    ).joinToString(separator = " ")
}

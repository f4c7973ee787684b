/*
 * Picks a style resource for an element. Only divStyle and headingStyle look at the element; the
 * others return one fixed style whatever it is.
 */
package com.calvera.news.html.a

import com.calvera.news.R
import org.jsoup.nodes.Element

/**
 * Styles that depend on the element itself.
 */
internal object ElementAttributes {
    fun tdStyle(element: Element): Int = R.style.News_Block_Cell

    fun thStyle(element: Element): Int = R.style.News_Block_Cell

    fun definitionStyle(element: Element): Int = R.style.News_Block

    /**
     * An element with cons-block="title" gets the spoiler style; any other div gets plain text.
     */
    fun divStyle(element: Element): Int =
        if (element.attr("cons-block") == "title") R.style.News_Text_Spoiler else R.style.News_Text

    /**
     * Only h2 takes the heading style; h1, h3 and every other tag get the subheading one.
     */
    fun headingStyle(element: Element): Int =
        if (element.normalName() == "h2") R.style.News_Text_Heading else R.style.News_Text_Subheading

    fun styledTextStyle(element: Element): Int = R.style.News_Text_Status

    fun orderedListStyle(element: Element): Int = R.style.News_Block
}

package com.calvera.news.listener

import com.calvera.news.data.Event

/**
 * Hears the events of the news page.
 */
interface NewsListener {
    fun handleEvent(event: Event)
}

package com.calvera.news.events

import com.calvera.news.data.Event

/**
 * Hears the events of the scope chooser.
 */
fun interface EventHandler {
    fun onEvent(event: Event)
}

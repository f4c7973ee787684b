/*
 * Signals a query input with no words, and puts the raw input into the message.
 */
package com.calvera.app.main.ui.screens.query

class NoWordsException(private val input: String) :
    IllegalArgumentException("No words in input: $input")

/*
 * Serializable snapshot of a card list's filter text, position and offset.
 */
package com.calvera.app.searchcard

import java.io.Serializable

class CardState(val filter: String, val position: Int, val offset: Int) : Serializable

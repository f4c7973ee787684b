/*
 * Holds one candidate label's source paragraph, relative offset and resolved destination.
 */
package com.calvera.app.storage

data class LabelInfo(val para: Int, val offset: Int, var destPara: Int)

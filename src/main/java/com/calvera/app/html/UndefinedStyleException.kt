/*
 * Unchecked exception that the style parser reports for unrecognised style tokens.
 */
package com.calvera.app.html

class UndefinedStyleException(message: String) : RuntimeException(message)

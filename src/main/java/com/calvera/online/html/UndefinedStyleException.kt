package com.calvera.online.html

/**
 * Обнаружено использоване не зарегистрированного стиля.
 */
class UndefinedStyleException(message: String) : RuntimeException(message)

/*
 * Maps each social channel to the external web address read through getUrl.
 */
package com.calvera.app.main.ui.navigation

enum class Social(private val url: String) {
    VK_COMPANY("http://vk.com/examplecorp"),
    OK_COMPANY("http://www.odnoklassniki.ru/examplecorp"),
    ZEN("https://dzen.ru/examplecorp"),
    TELEGRAM("https://t.me/examplecorp"),
    VK_EDU("http://vk.com/edu.examplecorp");

    fun getUrl() = url
}

/*
 * Turns a news id into a link string; lambdas can implement it.
 */
package com.calvera.news.repository

fun interface ShareHelper {
    fun getShareLink(id: Int): String
}

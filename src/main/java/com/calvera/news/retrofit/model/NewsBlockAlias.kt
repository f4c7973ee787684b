/*
 * Enum whose entries map to camel-case JSON strings, with helpers that convert between the entries
 * and those strings.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * News block aliases
 */
@JsonClass(generateAdapter = false)
public enum class NewsBlockAlias(public val value: String) {
  @Json(name="systemStart") SYSTEM_START("systemStart"),
  @Json(name="important") IMPORTANT("important"),
  @Json(name="siteMainPage") SITE_MAIN_PAGE("siteMainPage"),
  ;

  override fun toString(): String = value

    public companion object {
    public fun decode(value: Any?): NewsBlockAlias? = when (value) {
        is NewsBlockAlias -> value
        else -> {
          // Matching ignores case: "SITEMAINPAGE" lowercases to "sitemainpage", which equals
          // SITE_MAIN_PAGE's lowercased value. Unknown or null input gives null.
          val value_lc = value.toString().lowercase()
          NewsBlockAlias.values().find { value_lc == it.toString().lowercase() }
        }
      }

    public fun encode(value: Any?): String? = if (value is NewsBlockAlias) value.toString() else null
      }
}

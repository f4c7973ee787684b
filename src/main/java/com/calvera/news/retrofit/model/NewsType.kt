/*
 * Lists the three news types; each is serialized as the lowercase string given in both its @Json
 * name and its value, which toString returns.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tип новости
 */
@JsonClass(generateAdapter = false)
public enum class NewsType(
  public val `value`: String,
) {
  @Json(name = "news")
  NEWS("news"),
  @Json(name = "overview")
  OVERVIEW("overview"),
  @Json(name = "reminder")
  REMINDER("reminder"),
  ;

  public override fun toString(): String = value

  public companion object {
    public fun encode(`value`: Any?): String? = (value as? NewsType)?.toString()

    /**
     * Accepts a NewsType itself or any value whose string form matches ignoring case, so "NEWS"
     * yields NEWS; null or unmatched input yields null.
     */
    public fun decode(`value`: Any?): NewsType? {
      if (value == null) return null
      val wanted = value!!.toString().lowercase()
      NewsType.values().forEach {
        if (`value` as Any? == it) return it
        if (wanted == it.toString().lowercase()) return it
      }
      return null
    }
  }
}

/*
 * Names the eleven attribute fields of a news item as constants whose @Json name, value and
 * toString are the same key that NewsModelDataAttributesJsonAdapter reads and writes. encode turns
 * a constant into that string and returns null for anything else; decode maps a string back to a
 * constant.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Поля новости для возврата
 */
@JsonClass(generateAdapter = false)
public enum class NewsViewField(
  public val `value`: String,
) {
  @Json(name = "title")
  TITLE("title"),
  @Json(name = "descr")
  DESCR("descr"),
  /**
  	 * Кадрированный постер
  	 */
  @Json(name = "thumb")
  THUMB("thumb"),
  @Json(name = "publishedAt")
  PUBLISHED_AT("publishedAt"),
  @Json(name = "actualizedAt")
  ACTUALIZED_AT("actualizedAt"),
  /**
  	 * Содержимое
  	 */
  @Json(name = "content")
  CONTENT("content"),
  @Json(name = "mass")
  MASS("mass"),
  @Json(name = "newsType")
  NEWS_TYPE("newsType"),
  /**
  	 * Данные к приложенным к новости документам
  	 */
  @Json(name = "newsDocs")
  NEWS_DOCS("newsDocs"),
  /**
  	 * Новостные ссылки
  	 */
  @Json(name = "newsLinks")
  NEWS_LINKS("newsLinks"),
  @Json(name = "scopeProps")
  SCOPE_PROPS("scopeProps"),
  ;

  public override fun toString(): String = value

  public companion object {
    public fun encode(`value`: Any?): String? = (value as? NewsViewField)?.toString()

    /**
     * Both sides are lowercased, so "PUBLISHEDAT" and "publishedat" both return PUBLISHED_AT; a
     * NewsViewField passed in returns itself, and null or unmatched input returns null.
     */
    public fun decode(`value`: Any?): NewsViewField? {
      if (value == null) return null
      val wanted = value!!.toString().lowercase()
      NewsViewField.values().forEach {
        if (`value` as Any? == it) return it
        if (wanted == it.toString().lowercase()) return it
      }
      return null
    }
  }
}

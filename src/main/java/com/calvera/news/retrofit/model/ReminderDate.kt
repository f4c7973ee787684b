/*
 * Pairs a date string with an optional annotation; both default to null.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReminderDate(
  @Json(name = "date")
  val date: String? = null,

  @Json(name = "annotation")
  val annotation: String? = null
)

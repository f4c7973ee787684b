/*
 * Holds a reminder's text fields, its list of ReminderDate entries and its attached documents;
 * every property is nullable and defaults to null.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReminderListItemAttributes(
  @Json(name = "title")
  val title: String? = null,

  @Json(name = "descr")
  val descr: String? = null,

  @Json(name = "dates")
  val dates: List<ReminderDate>? = null,

  @Json(name = "datesDescr")
  val datesDescr: String? = null,

  @Json(name = "docs")
  val docs: List<Attachment>? = null
)

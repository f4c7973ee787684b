/*
 * Holds one reminder entry: an optional type tag, an id and an attributes object, each null when
 * its key is absent.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReminderListItem(
  @Json(name = "type")
  val type: Type? = null,

  @Json(name = "id")
  val id: String? = null,

  @Json(name = "attributes")
  val attributes: ReminderListItemAttributes? = null
) {
  @JsonClass(generateAdapter = false)
  enum class Type(
    val value: String
  ) {
    @Json(name = "reminder")
    REMINDER("reminder")
  }
}

/*
 * One tag entry with an optional type, id and attributes object. The type enum maps from the JSON
 * string "tag".
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagListItem(

    @Json(name = "type")
    val type: Type? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "attributes")
    val attributes: TagListItemAttributes? = null
) {

  /**
   * Type
   *
   * Values: tag
   */
  @JsonClass(generateAdapter = false)
  enum class Type(val value: String) {
    @Json(name = "tag") TAG("tag");
  }
}

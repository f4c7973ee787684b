/*
 * Moshi model for a tag: id is required, while type and attributes default to null when absent
 * from the JSON.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TagModel(
  @Json(name = "id")
  public val id: Int,
  @Json(name = "type")
  public val type: Type? = null,
  @Json(name = "attributes")
  public val attributes: TagModelAttributes? = null,
) {
  public enum class Type(
    public val `value`: String,
  ) {
    @Json(name = "tag")
    TAG("tag"),
  }
}

/*
 * Moshi model whose name, important and weight must appear in the JSON; scope defaults to null
 * when absent.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TagModelAttributes(
  @Json(name = "name")
  public val name: String,
  @Json(name = "important")
  public val important: Boolean,
  @Json(name = "weight")
  public val weight: Float,
  @Json(name = "scope")
  public val scope: String? = null,
)

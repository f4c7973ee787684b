package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Ссылка на другую сущность
 */
@JsonClass(generateAdapter = true)
public data class NewsModelDataLinks(
  @Json(name = "similar")
  public val similar: String? = null,
)

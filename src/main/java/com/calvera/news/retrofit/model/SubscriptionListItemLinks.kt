/*
 * Holds the item's "self" link string, null when the key is absent.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SubscriptionListItemLinks(
  @Json(name = "self")
  public val self: String? = null
)

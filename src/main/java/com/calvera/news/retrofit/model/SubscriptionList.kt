/*
 * Holds the optional "data" array of subscription items, null when the key is absent.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SubscriptionList(
  @Json(name = "data")
  public val `data`: List<SubscriptionListItem>? = null
)

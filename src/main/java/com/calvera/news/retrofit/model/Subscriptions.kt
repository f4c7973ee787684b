/*
 * Top-level wrapper around one optional SubscriptionsData, null when "data" is absent.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subscriptions(
  @Json(name = "data") val data: SubscriptionsData? = null
)

/*
 * Top-level wrapper whose optional "data" holds one subscription, null when absent.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionModel(
  @Json(name = "data") val data: SubscriptionModelData? = null
)

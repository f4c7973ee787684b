/*
 * Carries a subscription's email and list of scope strings; either one is null when absent from
 * the JSON.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SubscriptionListItemAttributes(
  @Json(name = "email")
  public val email: String? = null,
  @Json(name = "scopes")
  public val scopes: List<String>? = null
)

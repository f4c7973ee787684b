/*
 * One subscription entry; each property defaults to null when its key is missing from the JSON.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SubscriptionListItem(
  @Json(name = "type")
  public val type: Type? = null,
  @Json(name = "id")
  public val id: String? = null,
  @Json(name = "attributes")
  public val attributes: SubscriptionListItemAttributes? = null,
  @Json(name = "links")
  public val links: SubscriptionListItemLinks? = null
) {
  @JsonClass(generateAdapter = false)
  public enum class Type(
    public val `value`: String
  ) {
    @Json(name = "subscription")
    SUBSCRIPTION("subscription"),
  }
}

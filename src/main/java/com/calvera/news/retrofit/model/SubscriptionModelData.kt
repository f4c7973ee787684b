/*
 * Describes one subscription resource by its type, id and attributes, each null when missing from
 * the JSON.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionModelData(
  @Json(name = "type") val type: SubscriptionModelData.Type? = null,
  @Json(name = "id") val id: String? = null,
  @Json(name = "attributes") val attributes: SubscriptionListItemAttributes? = null
) {
  /**
   * Values: SUBSCRIPTION
   */
  @JsonClass(generateAdapter = false)
  enum class Type(
    val value: String
  ) {
    /**
     * Moshi's enum adapter matches this JSON name; any other string fails decoding.
     */
    @Json(name = "subscription")
    SUBSCRIPTION("subscription"),
  }
}

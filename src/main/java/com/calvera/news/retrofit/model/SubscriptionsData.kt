/*
 * Holds a subscription's type and attributes but no id; both default to null when missing.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionsData(
  @Json(name = "type") val type: SubscriptionsData.Type? = null,
  @Json(name = "attributes") val attributes: SubscriptionsDataAttributes? = null
) {
  /**
   * Values: SUBSCRIPTION
   */
  @JsonClass(generateAdapter = false)
  enum class Type(
    val value: String
  ) {
    /**
     * Only the string "subscription" decodes into this value; any other string fails decoding.
     */
    @Json(name = "subscription")
    SUBSCRIPTION("subscription"),
  }
}

/*
 * Enum of mass values whose JSON names equal their value strings. The companion's decode resolves
 * any input without regard to case.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class MassModel(public val value: String) {
  @Json(name="super") SUPER("super"),
  @Json(name="important") IMPORTANT("important"),
  @Json(name="standard") STANDARD("standard"),
  @Json(name="exotic_2") EXOTIC_2("exotic_2"),
  @Json(name="exotic_1") EXOTIC_1("exotic_1"),
  @Json(name="exotic_0") EXOTIC_0("exotic_0"),
  ;

  override fun toString(): String = value

    public companion object {
    public fun decode(value: Any?): MassModel? = when (value) {
        is MassModel -> value
        else -> {
          // A null input becomes "null", which matches no entry, so decode returns null.
          // "Exotic_2" lowercases to "exotic_2" and matches EXOTIC_2.
          val value_lc = value.toString().lowercase()
          MassModel.values().find { value_lc == it.toString().lowercase() }
        }
      }

    /**
     * Returns the value string for an enum entry and null for anything else.
     */
    public fun encode(value: Any?): String? = if (value is MassModel) value.toString() else null
      }
}

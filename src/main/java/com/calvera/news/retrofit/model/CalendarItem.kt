package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Данные по производственному календарю
 * @param type calendar Тип данных
 */

@JsonClass(generateAdapter = true)
data class CalendarItem (

    @Json(name = "type")
    val type: CalendarItem.Type? = null,

    @Json(name = "id")
    val id: kotlin.String? = null,

    @Json(name = "attributes")
    val attributes: CalendarItemAttributes? = null

) {

    /**
    * calendar Тип данных
    * Values: calendar
    */
    @JsonClass(generateAdapter = false)
    enum class Type(val value: kotlin.String) {
        @Json(name = "calendar") CALENDAR("calendar");
    }
}

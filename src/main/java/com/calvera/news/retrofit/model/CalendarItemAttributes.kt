package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 
 * @param year Год
 * @param month Месяц
 * @param workingDays Рабочие дни (согласно производственному календарю)
 * @param workingHours Рабочие часы (согласно производственному календарю)
 * @param holidays Выходные дни (согласно производственному календарю)
 * @param link Ссылка на производственный календарь
 */

@JsonClass(generateAdapter = true)
data class CalendarItemAttributes (

    @Json(name = "year")
    val year: kotlin.Int? = null,

    @Json(name = "month")
    val month: kotlin.String? = null,

    @Json(name = "workingDays")
    val workingDays: kotlin.Int? = null,

    @Json(name = "workingHours")
    val workingHours: kotlin.Int? = null,

    @Json(name = "holidays")
    val holidays: kotlin.Int? = null,

    @Json(name = "link")
    val link: kotlin.String? = null

)

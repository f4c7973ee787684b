/*
 * Holds reminder and solution counts plus whether a calendar exists, each mapped from the JSON key
 * of the same name and null when absent.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromptsMetaInfo(

    @Json(name = "remindersCount")
    val remindersCount: Int? = null,

    @Json(name = "solutionsCount")
    val solutionsCount: Int? = null,

    @Json(name = "solutionsTotalCount")
    val solutionsTotalCount: Int? = null,

    @Json(name = "calendarExists")
    val calendarExists: Boolean? = null
)

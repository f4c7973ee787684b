/*
 * Groups the meta information, solution items and navigation links of a JSON response; each is
 * nullable and null when absent.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolutionList (
    @Json(name = "meta")
    val meta: ListMetaInfo? = null,

    @Json(name = "data")
    val data: List<SolutionListItem>? = null,

    @Json(name = "links")
    val links: NavigationLinks? = null
)

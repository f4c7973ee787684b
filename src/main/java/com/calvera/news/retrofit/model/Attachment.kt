package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 
 * @param title Заголовок
 * @param uri ссылка
 */

@JsonClass(generateAdapter = true)
data class Attachment (

    @Json(name = "title")
    val title: kotlin.String? = null,

    @Json(name = "uri")
    val uri: kotlin.String? = null,

    @Json(name = "comment")
    val comment: kotlin.String? = null

)

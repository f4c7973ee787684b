/*
 * Declares a Retrofit GET on scopes/ that returns the scope list. The caller supplies the
 * User-Agent and client-kind headers and the scope fields to return as a query list, and gets back
 * the raw Response.
 */
package com.calvera.news.retrofit.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import com.calvera.news.client.infrastructure.QueryList
import com.calvera.news.retrofit.model.ScopesList
import com.squareup.moshi.Json
import retrofit2.Response

interface CommonApi {
    @GET("scopes/")
    suspend fun getScopes(
        @Header("User-Agent") userAgent: String,
        @Header("X-Api-Client") xApiClient: XApiClientGetScopes,
        @Query("fields[scope]") fields: QueryList
    ): Response<ScopesList>

    enum class XApiClientGetScopes(private val value: kotlin.String) {
        @Json(name = "mobile") MOBILE("mobile"),
        @Json(name = "website") WEBSITE("website"),
        @Json(name = "consSystem") CONS_SYSTEM("consSystem"),
        @Json(name = "consService") CONS_SERVICE("consService");

        // Retrofit turns this header value into text with toString, so CONS_SYSTEM is sent as
        // consSystem.
        override fun toString(): kotlin.String = value
    }
}

/*
 * Declares three suspend Retrofit GET endpoints for news: one article by numeric id, a list
 * narrowed by filter and cursor page, and a block named by alias. Each endpoint sends User-Agent
 * and its own client-kind header, and each requires a scopes query list. The nullable trailing
 * parameters default to null, so callers can omit them, and Retrofit leaves a null query value out
 * of the URL. Every call returns the raw Response, so the caller must check the status before
 * reading the body.
 */
package com.calvera.news.retrofit.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import com.calvera.news.client.infrastructure.QueryList
import com.calvera.news.retrofit.model.CursorPagination
import com.calvera.news.retrofit.model.NewsBlockAlias
import com.calvera.news.retrofit.model.NewsBlockItemList
import com.calvera.news.retrofit.model.NewsFilter
import com.calvera.news.retrofit.model.NewsList
import com.calvera.news.retrofit.model.NewsModel
import com.squareup.moshi.Json
import retrofit2.Response

interface NewsApi {
    @GET("news/{newsId}/")
    suspend fun getNewsInfo(
        @Path("newsId") newsId: Int,
        @Header("User-Agent") userAgent: String,
        @Header("X-Api-Client") xApiClient: XApiClientGetNewsInfo,
        @Query("scopes") scopes: QueryList,
        @Query("fields[news]") fields: QueryList? = null
    ): Response<NewsModel>

    /**
     * filter and page are model objects passed as query values, so their query text comes from
     * whatever string conversion the Retrofit instance applies to them.
     */
    @GET("news/")
    suspend fun getNews(
        @Header("User-Agent") userAgent: String,
        @Header("X-Api-Client") xApiClient: XApiClientGetNews,
        @Query("scopes") scopes: QueryList,
        @Query("filter") filter: NewsFilter? = null,
        @Query("page") page: CursorPagination? = null,
        @Query("fields[news]") fields: QueryList? = null
    ): Response<NewsList>

    /**
     * blockId fills the path segment. When excludeNewsId is non-null, it is sent as the
     * excludeNewsId query value.
     */
    @GET("news/blocks/{blockId}/")
    suspend fun getNewsBlock(
        @Path("blockId") blockId: NewsBlockAlias,
        @Header("User-Agent") userAgent: String,
        @Header("X-Api-Client") xApiClient: XApiClientGetNewsBlock,
        @Query("scopes") scopes: QueryList,
        @Query("excludeNewsId") excludeNewsId: Int? = null,
        @Query("fields[news]") fields: QueryList? = null
    ): Response<NewsBlockItemList>

    enum class XApiClientGetNewsInfo(val value: kotlin.String) {
        @Json(name = "mobile") MOBILE("mobile"),
        @Json(name = "website") WEBSITE("website"),
        @Json(name = "consSystem") CONS_SYSTEM("consSystem"),
        @Json(name = "consService") CONS_SERVICE("consService");

        // The three client enums hold the same four values, and headers get the value string
        // through toString. For example, CONS_SERVICE is sent as consService.
        override fun toString(): kotlin.String = value
    }
    enum class XApiClientGetNews(val value: kotlin.String) {
        @Json(name = "mobile") MOBILE("mobile"),
        @Json(name = "website") WEBSITE("website"),
        @Json(name = "consSystem") CONS_SYSTEM("consSystem"),
        @Json(name = "consService") CONS_SERVICE("consService");

        override fun toString(): kotlin.String = value
    }
    enum class XApiClientGetNewsBlock(val value: kotlin.String) {
        @Json(name = "mobile") MOBILE("mobile"),
        @Json(name = "website") WEBSITE("website"),
        @Json(name = "consSystem") CONS_SYSTEM("consSystem"),
        @Json(name = "consService") CONS_SERVICE("consService");

        override fun toString(): kotlin.String = value
    }
}

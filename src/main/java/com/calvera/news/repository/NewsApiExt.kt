/*
 * Retrofit calls that take a full URL through @Url instead of a path, so links returned by the
 * server can be requested as they are. Both headers are passed on each call, and the raw Response
 * is returned, leaving status checks to the caller.
 */
package com.calvera.news.repository

import com.calvera.news.retrofit.api.NewsApi
import com.calvera.news.retrofit.model.NewsList
import com.calvera.news.retrofit.model.NewsModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * Follows the absolute links that the server hands out (links.prev/next, links.similar, self).
 */
interface NewsApiExt {
    @GET
    suspend fun getNewsList(
        @Header("User-Agent") userAgent: String,
        @Header("X-Api-Client") xApiClient: NewsApi.XApiClientGetNews,
        @Url url: String
    ): Response<NewsList>

    @GET
    suspend fun getNews(
        @Header("User-Agent") userAgent: String,
        @Header("X-Api-Client") xApiClient: NewsApi.XApiClientGetNewsInfo,
        @Url url: String
    ): Response<NewsModel>
}

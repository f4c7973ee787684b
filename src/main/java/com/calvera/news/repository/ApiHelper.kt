/*
 * Gives subclasses suspend calls to a news service. Each call builds its request from the
 * subclass's base URL, access token and client id, and sends it through a lazily built Retrofit
 * service. request then turns the response into a Result. The client and services are created once
 * and reused, so baseUrl() and httpClientBuilder() are read only on first use, while accessToken()
 * and clientId() are read on every call.
 */
package com.calvera.news.repository

import com.calvera.news.client.infrastructure.ApiClient
import com.calvera.news.client.infrastructure.QueryList
import com.calvera.news.retrofit.api.CommonApi
import com.calvera.news.retrofit.api.NewsApi
import com.calvera.news.retrofit.model.NewsBlockAlias
import com.calvera.news.retrofit.model.NewsBlockItemList
import com.calvera.news.retrofit.model.NewsList
import com.calvera.news.retrofit.model.NewsModel
import com.calvera.news.retrofit.model.ScopesList
import com.calvera.news.retrofit.model.ScopesListField
import java.util.concurrent.CancellationException
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Response

abstract class ApiHelper {
    abstract fun baseUrl(): String

    abstract fun accessToken(): String

    abstract fun clientId(): String

    /**
     * Built on first access and shared by all three services, so later changes to baseUrl() or
     * httpClientBuilder() have no effect.
     */
    private val apiClient by lazy { ApiClient(baseUrl(), httpClientBuilder()) }
    private val newsApi: NewsApi by lazy { apiClient.createService(NewsApi::class.java) }
    private val commonApi: CommonApi by lazy { apiClient.createService(CommonApi::class.java) }
    private val newsApiExt: NewsApiExt by lazy { apiClient.createService(NewsApiExt::class.java) }

    /**
     * Overridable; the builder it returns is used once, when apiClient is first built.
     */
    open fun httpClientBuilder(): OkHttpClient.Builder =
        OkHttpClient().newBuilder()

    suspend fun getBlock(alias: NewsBlockAlias, scopes: List<String>): Result<NewsBlockItemList> {
        return request {
            // first throws NoSuchElementException if no entry matches clientId(). Because this
            // runs inside request, that becomes a failed Result rather than escaping.
            val clientId = NewsApi.XApiClientGetNewsBlock.entries.first { it.value == clientId() }
            newsApi.getNewsBlock(alias, accessToken(), clientId, QueryList(scopes))
        }
    }

    suspend fun getNewsListItems(scopes: List<String>): Result<NewsList> {
        return request {
            val clientId = NewsApi.XApiClientGetNews.entries.first { it.value == clientId() }
            newsApi.getNews(accessToken(), clientId, QueryList(scopes))
        }
    }

    /**
     * Overload that passes a caller-given url through newsApiExt instead of building scope query
     * parameters.
     */
    suspend fun getNewsListItems(url: String): Result<NewsList> {
        return request {
            val clientId = NewsApi.XApiClientGetNews.entries.first { it.value == clientId() }
            newsApiExt.getNewsList(accessToken(), clientId, url)
        }
    }

    suspend fun getNews(newsId: Int, scopes: List<String>): Result<NewsModel> {
        return request {
            val clientId = NewsApi.XApiClientGetNewsInfo.entries.first { it.value == clientId() }
            newsApi.getNewsInfo(newsId, accessToken(), clientId, QueryList(scopes))
        }
    }

    suspend fun getNews(url: String): Result<NewsModel> {
        return request {
            val clientId = NewsApi.XApiClientGetNewsInfo.entries.first { it.value == clientId() }
            newsApiExt.getNews(accessToken(), clientId, url)
        }
    }

    suspend fun getScopes(): Result<ScopesList> {
        // Only these three fields are requested, sent as their value strings in one QueryList.
        val fields = listOf(ScopesListField.NAME, ScopesListField.SHORT_NAME, ScopesListField.SORT)
        return request {
            // The value is private, so it is matched through toString(), as the news calls match it.
            commonApi.getScopes(
                userAgent = accessToken(),
                xApiClient = CommonApi.XApiClientGetScopes.entries.first { it.toString() == clientId() },
                fields = QueryList(fields.map { it.value }),
            )
        }
    }
}

// Wraps a successful response with a body in a Result; cancellation is rethrown.
suspend inline fun <T: Any> request(block: suspend () -> Response<T>): Result<T> {
    return try {
        val response = block()
        if (response.isSuccessful) {
            // A successful status with a null body, such as 204, is treated like an error
            // response, so a success always carries a value.
            Result.success(response.body() ?: throw HttpException(response))
        } else {
            throw HttpException(response)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

package com.calvera.news.repository

import java.util.concurrent.CancellationException
import retrofit2.HttpException
import retrofit2.Response

// Wraps a successful response with a body in a Result; cancellation is rethrown.
suspend inline fun <T: Any> request(block: suspend () -> Response<T>): Result<T> {
    return try {
        val response = block()
        if (response.isSuccessful) {
            // A successful response with a null body also becomes an HttpException failure, so
            // success always holds a value.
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

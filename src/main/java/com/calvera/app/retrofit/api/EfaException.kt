/*
 * IOException that carries the URL of a request EfaInterceptor refused.
 */
package com.calvera.app.retrofit.api

import java.io.IOException

class EfaException(
        val url: String
) : IOException()

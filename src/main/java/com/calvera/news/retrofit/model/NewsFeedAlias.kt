/*
 * Declares the string constant "main", annotated with the matching Moshi JSON name.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json

@Json(name = "main")
public const val NewsFeedAlias_MAIN = "main"

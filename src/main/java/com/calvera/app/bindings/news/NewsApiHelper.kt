package com.calvera.app.bindings.news

import android.content.Context
import androidx.preference.PreferenceManager
import com.calvera.app.R
import com.calvera.app.retrofit.api.userAgent
import com.calvera.news.repository.ApiHelper

/**
 * The app's news client: the server is the "news_server" setting (R.string.news_server unless a
 * preference overrides it), the app's user agent is the token, and the app calls as a mobile client.
 */
class NewsApiHelper(private val context: Context) : ApiHelper() {
    override fun baseUrl(): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString("news_server", null)
            ?: context.getString(R.string.news_server)

    override fun accessToken(): String = userAgent

    override fun clientId(): String = "mobile"
}

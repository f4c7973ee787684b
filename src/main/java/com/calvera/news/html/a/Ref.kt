package com.calvera.news.html.a

import android.net.Uri

/**
 * Where a link of a news points to, read from its href.
 */
sealed class Ref {
    /**
     * A key of the views that a factory keeps: a named place in the article.
     */
    sealed interface Key

    /**
     * A place in a news: "#name" in this one, or ".../news/{number}/#name".
     */
    data class Anchor(val number: String? = null, val anchor: String? = null, val name: String? = null) : Ref(), Key

    /**
     * A document of the online server: base, number and an optional place (dst) in it.
     */
    data class Doc(val base: String, val number: String, val dst: String?, val href: String) : Ref() {
        override fun toString(): String = href
    }

    data class Article(val id: Int?) : Ref() {
        override fun toString(): String = "news/$id/"
    }

    data class External(val uri: String, val appType: AppType) : Ref() {
        enum class AppType { EMAIL_COMPOSER, ATTACHMENT_VIEWER, BROWSER }

        override fun toString(): String = uri
    }

    /**
     * A link that can't be followed from the app.
     */
    data class Unavailable(val href: String) : Ref() {
        override fun toString(): String = href
    }

    companion object {
        private val newsPath = Regex(""".*/news/(\d+)/?""")
        private val attachmentTypes = setOf("pdf", "doc", "docx", "rtf", "xls", "xlsx", "zip")

        fun parse(href: String): Ref {
            if (href.startsWith("#")) return Anchor(anchor = href.substring(1))
            val uri = Uri.parse(href)
            val scheme = uri.scheme?.lowercase()
            return when {
                scheme == "mailto" -> External(href, External.AppType.EMAIL_COMPOSER)
                scheme != "http" && scheme != "https" -> Unavailable(href)
                uri.getQueryParameter("req") == "doc" -> {
                    val base = uri.getQueryParameter("base")
                    val number = uri.getQueryParameter("n")
                    if (base == null || number == null) Unavailable(href)
                    else Doc(base, number, uri.getQueryParameter("dst"), href)
                }
                newsPath.matches(uri.path.orEmpty()) -> {
                    val id = newsPath.find(uri.path.orEmpty())!!.groupValues[1]
                    if (uri.fragment != null) Anchor(id, uri.fragment) else Article(id.toInt())
                }
                uri.lastPathSegment?.substringAfterLast('.', "")?.lowercase() in attachmentTypes ->
                    External(href, External.AppType.ATTACHMENT_VIEWER)
                else -> External(href, External.AppType.BROWSER)
            }
        }
    }
}

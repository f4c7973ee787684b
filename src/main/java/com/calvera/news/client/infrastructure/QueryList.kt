package com.calvera.news.client.infrastructure

/**
 * A list sent as one query value: Retrofit writes it with toString(), e.g. "hr,jurist".
 */
class QueryList(private val values: List<String>) {
    override fun toString(): String = values.joinToString(",")
}

/*
 * Defines the allowed scope aliases as plain String constants under a String type alias, so alias
 * values get no type checking beyond String.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json

typealias ScopeAlias = String

@Json(name = "accountant")
const val ScopeAlias_ACCOUNTANT = "accountant"

@Json(name = "budget")
const val ScopeAlias_BUDGET = "budget"

@Json(name = "hr")
const val ScopeAlias_HR = "hr"

@Json(name = "jurist")
const val ScopeAlias_JURIST = "jurist"

@Json(name = "medicine")
const val ScopeAlias_MEDICINE = "medicine"

@Json(name = "procurements")
const val ScopeAlias_PROCUREMENTS = "procurements"

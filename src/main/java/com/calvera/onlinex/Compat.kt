package com.calvera.onlinex

import com.calvera.app.daos.SearchResultsDao
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.app.retrofit.loader.Result2
import com.calvera.app.retrofit.loader.loadRangeCount
import com.calvera.onlinex.model.UserVersion
import java.time.LocalDate

/**
 * Loads the contents list through the loader
 *
 * @return an empty list: this app's document service has no contents-list request, and the
 * storage upgrade below takes no user versions
 */
fun ContentLoader.loadContents(regId: Int, essence: Int, fromDate: Int, toDate: Int, fromDaysAgo: Int, toDaysAgo: Int, totalDaysAgo: Int, from: Int, countLimit: Int, userVersion: Int): List<UserVersion> {
    return emptyList()
}

/**
 * Requests search results for the key phrase; reports [UnsupportedOperationException]
 * to the callback if the API version is older than 4022.09.02
 */
fun ContentLoader.searchResults(keyphrase: String, contextWords: Int?, callback: LoaderCallback<SearchResultsDao>) {
    if (apiVersion >= 4022_09_02)
        loadSearchResults(keyphrase, contextWords, callback)
    else
        callback.onError(UnsupportedOperationException("Compile with android-online:4022.09.02+ to use this API."))
}

/**
 * Get the version of code used in the loader
 *
 * @return Integer representation of version of used code, packed as follows:
 * YYYY.MM.NN  : YYYY * 10000 + MM * 100 + NN
 */
fun getApiVersion(): Int = apiVersion

private var apiVersion: Int = 4023_50_02

/**
 * Set the version of code used in the loader
 *
 * @param version Integer representation of version of used code, packed as follows:
 * YYYY.MM.NN  : (YYYY * 10000 + MM * 100 + NN)
 */
internal fun setApiVersion(version: Int) {
    apiVersion = version
}

/**
 * Upgrades the repository version through the document service's storage upgrade, which takes
 * no list of user versions
 *
 * @param baseVersionUid    Version of repository to upgrade from
 * @param versionUid        Version of repository to upgrade to
 */
internal suspend fun ContentLoader.upgradeVersionCompat(baseVersionUid: Int, versionUid: Int, userVersionsUid: List<UserVersion>?): Result<Int> =
    when (val result = loadRangeCount(baseVersionUid, versionUid)) {
        is Result2.Success -> Result.success(result.value)
        is Result2.Failure -> Result.failure(result.error ?: IllegalStateException("Upgrade failed"))
    }

// Packed as 7 bits of years since 1910, 4 bits of month and 5 bits of day
private fun decodeDate(dateInt: Int): LocalDate =
    LocalDate.of(
        ((dateInt shr 9) and 0x7f) + 1910,
        (dateInt shr 5) and 0xf,
        dateInt and 0x1f
    )

// Leading four digits are the year, the remaining digits the day of the year
private fun decodeYearDay(dateInt: Int): LocalDate {
    var divisor = 1
    var year = dateInt
    while (!(1000 <= year && year < 10000)) {
        year /= 10
        divisor *= 10
    }
    return LocalDate.ofYearDay(year, dateInt - divisor * year)
}

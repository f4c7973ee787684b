/*
 * Supplies the conversions used while grouping. toUpdateListItem runs once per bookmark, and
 * toUpdateGroup runs once per day entry. The NewApi suppression covers the java.time types used
 * here.
 */
@file:SuppressLint("NewApi")
@file:JvmName("UseCaseUpdateListKt")

package com.calvera.onlinex.usecase

import android.annotation.SuppressLint
import com.calvera.onlinex.api.ApiListcuts
import com.calvera.onlinex.internal.transform
import com.calvera.onlinex.model.BookmarkGroup
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.Pair
import com.calvera.onlinex.model.UpdateGroup
import com.calvera.onlinex.model.UpdateItem

/**
 * Copies fields from the transformed bookmark group. docInfo becomes cuts, and the paired download
 * date-time becomes lastModifiedDate.
 */
internal suspend fun toUpdateListItem(
    pair: Pair<BookmarkGroup, LocalDateTime>,
    listcuts: ApiListcuts
): UpdateItem = pair.first.transform(listcuts).run {
    UpdateItem(
        id = id,
        name = name,
        docName = docName,
        status = status,
        action = action,
        cuts = docInfo,
        lastModifiedDate = pair.second,
    )
}

/**
 * Sorts each day's items by lastModifiedDate, newest first, so 18:00 precedes 08:00.
 */
fun Map.Entry<LocalDate, List<UpdateItem>>.toUpdateGroup() = UpdateGroup(
    date = key,
    items = value.sortedWith {  a, b ->
        compareValues(
            b.lastModifiedDate,
            a.lastModifiedDate
        )
    }
)

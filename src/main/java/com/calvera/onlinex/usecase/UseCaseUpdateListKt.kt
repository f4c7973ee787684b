@file:SuppressLint("NewApi")
@file:JvmName("UseCaseUpdateListKt")

package com.calvera.onlinex.usecase

import android.annotation.SuppressLint
import com.calvera.onlinex.api.ApiListcuts
import com.calvera.onlinex.internal.withDocInfo
import com.calvera.onlinex.model.BookmarkGroup
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.Pair
import updates.UpdateGroup
import updates.UpdateItem

/**
 * The second value of the pair, the download time, becomes lastModifiedDate, which orders items
 * inside a group.
 */
internal suspend fun toUpdateListItem(
    pair: Pair<BookmarkGroup, LocalDateTime>,
    listcuts: ApiListcuts
): UpdateItem = withDocInfo(pair.first, listcuts).run {
    UpdateItem(
        name = name,
        description = subtitle,
        lastModifiedDate = pair.second,
        status = status,
        docType = docType,
        infoFields = info,
        colorToken = colorToken,
        color = action,
        dbType = pair.first.id,
    )
}

fun Map.Entry<LocalDate, List<UpdateItem>>.toUpdateGroup() = UpdateGroup(
    date = key,
    items = value.sortedWith {  a, b ->
        compareValues(
            b.lastModifiedDate,
            a.lastModifiedDate
        )
    }
)

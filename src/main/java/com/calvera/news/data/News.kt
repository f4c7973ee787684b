package com.calvera.news.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * A news the reader has viewed or marked as favourite, with what the favourites list shows of it.
 */
@Entity(tableName = "News")
data class News(
    @PrimaryKey val id: Int,
    val viewed: Boolean,
    @ColumnInfo(defaultValue = "0") val favorite: Boolean = false,
    @ColumnInfo(defaultValue = "null") val favoritedAt: LocalDateTime? = null,
    @ColumnInfo(defaultValue = "null") val publishedAt: LocalDate? = null,
    @ColumnInfo(defaultValue = "null") val title: String? = null,
    @ColumnInfo(defaultValue = "null") val descr: String? = null,
)

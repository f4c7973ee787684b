/*
 * Declares the Room queries on the News table and wraps them in helpers that take a network
 * NewsModelData. Each helper returns without writing when the data has no id, then passes the
 * attributes to insert, update or updateFavorite. Reads are Flows that emit again after the table
 * changes, and dates travel as ISO text.
 */
package com.calvera.news.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calvera.news.data.News
import com.calvera.news.retrofit.model.NewsModelData
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

@Dao
abstract class NewsDao {
    @Query("SELECT * FROM News WHERE viewed = 1")
    abstract fun getAllViewed(): Flow<List<News>>

    /**
     * Favorite times are stored as year-first ISO text, so sorting that text descending puts the
     * latest favorite first.
     */
    @Query("SELECT * FROM News WHERE favorite = 1 ORDER BY favoritedAt DESC")
    abstract fun getFavorites(): Flow<List<News>>

    @Query("SELECT viewed FROM News WHERE id = :id")
    abstract fun isViewed(id: Int): Flow<Boolean>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(news: News)

    @Query("UPDATE News SET viewed = :isViewed, publishedAt = :publishedAt, title = :title, descr = :descr WHERE id = :id")
    abstract suspend fun update(id: Int, isViewed: Boolean, publishedAt: String?, title: String?, descr: String?)

    @Query("UPDATE News SET favorite = :isFavorite, favoritedAt = :date WHERE id = :id")
    abstract suspend fun updateFavorite(id: Int, isFavorite: Boolean, date: String? = null)

    /**
     * Adds the row only when the news is not stored yet; a news without an id is not stored.
     */
    suspend fun insertNews(
        data: NewsModelData,
        isViewed: Boolean = false,
        isFavorite: Boolean = false,
        date: LocalDateTime? = null,
    ) {
        val id = data.id ?: return
        // The insert ignores an id that is already stored, so an existing row keeps its flags;
        // change them through updateNews or updateFavorite.
        insert(News(id, isViewed, isFavorite, date, data.attributes?.publishedAt, data.attributes?.title, data.attributes?.descr))
    }

    suspend fun updateNews(data: NewsModelData, isViewed: Boolean) {
        val id = data.id ?: return
        // A null title or descr overwrites the stored value with NULL.
        update(id, isViewed, data.attributes?.publishedAt?.toString(), data.attributes?.title, data.attributes?.descr)
    }

    suspend fun updateFavorite(data: NewsModelData, isFavorite: Boolean, date: LocalDateTime?) {
        val id = data.id ?: return
        // A null date stores NULL in favoritedAt.
        updateFavorite(id, isFavorite, date?.toString())
    }
}

package com.calvera.onlinex.internal

import com.calvera.app.daos.DocGroupDao
import com.calvera.app.daos.DocItemDao
import com.calvera.app.daos.DocListDao
import com.calvera.app.storage.AppStorage
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.CodexListItem
import com.calvera.onlinex.model.DefaultsStore
import com.calvera.onlinex.model.FilterSettings
import com.calvera.onlinex.model.InfoListGroup
import com.calvera.onlinex.model.InfoListItem
import com.calvera.onlinex.model.ListSettings
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.model.ReviewList
import com.calvera.onlinex.model.ReviewListItem
import com.calvera.onlinex.model.RubrFullTree
import com.calvera.onlinex.model.SearchSettings
import com.calvera.onlinex.model.Target
import com.calvera.onlinex.repository.DefaultsDelegate

/**
 * The codex, info and review lists that the last update stored (UpdateLoader: codex, info and
 * review pages of the document server, which the storage reads back from codex.dat, info.dat and
 * review.dat). An item's id is its rubric, which the rubric tree and
 * the remote config's home rubrics name; the main screen shows every item. The hidden and
 * whole-tree rubrics come from the remote config, so they keep the repository's empty default.
 */
internal class DefaultsDelegateImpl : DefaultsDelegate {

    private val storage get() = AppStorage.getInstance()

    override fun store() = DefaultsStore(
        (codex().map { it.id } + info().flatMap { group -> group.items.map { it.id } } + review().map { it.id }).distinct()
    )

    override fun searchSettings() = SearchSettings(codex())

    override fun filterSettings() = FilterSettings(info())

    override fun reviewList() = ReviewList(review())

    override fun listSettings(): ListSettings? = null

    override fun rubrFullTree(): RubrFullTree? = null

    private fun codex() = docs(storage.codexList).map { CodexListItem(it.id, it.name, it.action) }

    private fun info() = storage.infoList?.items.orEmpty().map { group ->
        InfoListGroup(group.key, docs(group).map { InfoListItem(it.id, it.name, group.key, it.action) })
    }

    private fun review() = docs(storage.reviewList).map { ReviewListItem(it.id, it.name, it.text, it.action) }

    private fun docs(list: Any?): List<DocItemDao> = when (list) {
        is DocListDao -> list.items.flatMap { docs(it) }
        is DocGroupDao -> list.docItems.flatMap { docs(it) }
        is DocItemDao -> listOf(list)
        else -> emptyList()
    }

    private val DocItemDao.id get() = rubr ?: "$base.$docNum"

    private val DocItemDao.action get() = Action.OpenDoc(base, docNum, Target.Blank, Position.Unknown)
}

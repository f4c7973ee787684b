/*
 * Persists banner state in one private SharedPreferences file. It holds integer counters stored
 * under each banner name, a string set of shown names, and a JSON list of snoozed entries. The
 * shown and snoozed lists are mirrored into lazily created state flows, seeded from storage and
 * replaced on every write, so observers see each change made through this class. List writes read
 * the stored value, change a copy and commit it synchronously, while counters are saved with an
 * asynchronous apply.
 */
package com.calvera.app.banners.domain

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.MutableStateFlow

class BannerSettingsStorage(private val context: Context) {
    private val prefsName = "bannersSettings"
    private val countersKey = "countersSet"
    private val snoozedKey = "snoozedList"
    private val shownKey = "bannersNotShow"
    private val preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    private val shownListStateFlow by lazy { MutableStateFlow<Set<String>>(readShownSet()) }
    private val snoozedListStateFlow by lazy { MutableStateFlow<List<SnoozedObject>>(readSnoozedList()) }
    private val serializer = SnoozedListSerializer()

    private fun readShownSet(): Set<String> {
        return preferences.getStringSet(shownKey, hashSetOf()) ?: hashSetOf()
    }

    private fun readSnoozedList(): List<SnoozedObject> {
        val serialized = preferences.getString(snoozedKey, "[]") ?: "[]"

        return serializer.deserialize(serialized)
    }

    private fun writeShownSet(toSet: HashSet<String>) {
        // commit writes synchronously before the flow receives the new set.
        preferences.edit().putStringSet(shownKey, toSet).commit()
        getShownListFlow().value = toSet
    }

    private fun writeSnoozedList(toList: List<SnoozedObject>) {
        preferences.edit().putString(snoozedKey, serializer.serialize(toList)).commit()
        getSnoozedListFlow().value = toList
    }

    fun addShown(name: String) {
        // A fresh HashSet is built from the stored names plus this one, rather than editing the
        // set returned by getStringSet.
        val list = readShownSet().toMutableList()
        list.let {
            hashSetOf(name).apply {
                addAll(it)
                writeShownSet(this)
            }
        }

        // Remove from snoozed list
        removeSnooze(name)
    }

    fun snooze(
        name: String,
        lastTimeShown: Long,
        snoozeTime: Long
    ) {
        val list = readSnoozedList().toMutableList()
        var skip = false
        // Snoozing a name that is already listed updates its existing entry in place instead of
        // appending a second one.
        for (item in list) {
            if (item.name == name) {
                item.lastTimeShown = lastTimeShown
                item.snoozeTime = snoozeTime
                skip = true
                break
            }
        }
        if (!skip) list.add(SnoozedObject(name, lastTimeShown, snoozeTime))
        writeSnoozedList(list)
    }

    fun getShownListFlow(): MutableStateFlow<Set<String>> {
        return shownListStateFlow
    }

    fun getSnoozedListFlow(): MutableStateFlow<List<SnoozedObject>> {
        return snoozedListStateFlow
    }

    fun getCounter(key: String): Int {
        return preferences.getInt(key, 0)
    }

    fun isMarkedShown(counterId: String): Boolean {
        // This reads preferences directly, not the shown flow. Because a non-null default is
        // passed, a missing key gives an empty set, so the !! does not throw then.
        return preferences.getStringSet(shownKey, hashSetOf())!!.contains(counterId)
    }

    fun removeSnooze(name: String) {
        val list = readSnoozedList().toMutableList()
        for (item in list) {
            if (item.name == name) {
                list.remove(item)
                break
            }
        }
        writeSnoozedList(list)
    }

    fun saveCounters(counters: List<UpdatedCounter>) {
        val editor = preferences.edit()
        // countersKey holds the names of all counters ever saved. The values themselves sit as
        // ints under their own names.
        val namesTemp = preferences.getStringSet(countersKey, hashSetOf()) ?: hashSetOf()
        val names = hashSetOf<String>()
        names.addAll(namesTemp)
        for (item in counters) {
            if (!names.contains(item.name)) {
                names.add(item.name)
                editor.putStringSet(countersKey, names)
            }
            editor.putInt(item.name, item.value)
        }
        // apply is asynchronous, unlike the commits used for the shown and snoozed lists. Reads
        // through the same preferences object still see the new values at once.
        editor.apply()
    }

    @JsonClass(generateAdapter = true)
    data class SnoozedObject(
        val name: String,
        var lastTimeShown: Long,
        var snoozeTime: Long
    )

    data class UpdatedCounter(
        val name: String,
        val value: Int
    )

    class SnoozedListSerializer {
        fun deserialize(serialized: String): List<SnoozedObject> {
            val moshi: Moshi = Moshi.Builder().build()
            val listType = Types.newParameterizedType(List::class.java, SnoozedObject::class.java)
            val adapter: JsonAdapter<List<SnoozedObject>> = moshi.adapter(listType)
            // JSON that fails to parse, or parses to null, yields an empty list, so a corrupt
            // stored value reads as nothing snoozed.
            return try {
                adapter.fromJson(serialized)
            } catch (e: Exception) {
                arrayListOf()
            } ?: arrayListOf()
        }

        fun serialize(value: List<SnoozedObject>): String {
            val moshi: Moshi = Moshi.Builder().build()
            val listType = Types.newParameterizedType(List::class.java, SnoozedObject::class.java)
            val adapter: JsonAdapter<List<SnoozedObject>> = moshi.adapter(listType)
            return adapter.toJson(value)
        }
    }
}

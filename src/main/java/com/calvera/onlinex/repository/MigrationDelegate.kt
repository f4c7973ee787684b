package com.calvera.onlinex.repository

/**
 * The app's side of the migration of the stored documents: the storage version it expects, and
 * the bounds of the user versions that the migration carries over.
 */
interface MigrationDelegate {
    val version: Int

    fun ids(): Int

    fun listCutIds(): Int

    fun sectionLabels(): Int

    fun fileSections(): Int

    fun docNumbers(): Int

    fun nameBonds(): Int

    fun eddList(): Int

    fun lawRegL(): Int

    fun legacyCacheIds(): Int

    fun contentHashes(): Int
}

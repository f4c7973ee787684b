/*
 * Brings the stored data version up to the version given by an optional MigrationDelegate. The
 * version values and the migration item list are getters, read again on each access, and api()
 * takes its default arguments from them at call time. With no delegate the target is 0 and the
 * item list is empty. A call that needs no migration writes the target version and returns it.
 * Otherwise the items are loaded and handed to upgradeVersionCompat, and this class writes no
 * version on that path.
 */
package com.calvera.onlinex.api

import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.ContentLoader.StorageVersionDelegate
import com.calvera.onlinex.loadContents
import com.calvera.onlinex.upgradeVersionCompat
import com.calvera.onlinex.repository.MigrationDelegate
import java.util.Optional
import com.calvera.onlinex.model.UserVersion

class ApiMigrate(
    private val contentLoader: ContentLoader,
    private val storageVersionDelegate: StorageVersionDelegate,
    private val migrationDelegate: Optional<MigrationDelegate>
) {

    private val storageVersion: Int
        get() = storageVersionDelegate.readVersionCode()

    private val migrationVersion: Int
        get() = migrationDelegate.map(MigrationDelegate::version).orElse(0)

    /**
     * Each read runs buildItems again, which loads content through the loader, so it is read only
     * on the migration path.
     */
    private val items: List<UserVersion>
        get() = migrationDelegate.map(this::buildItems).orElseGet(::emptyList)

    private fun buildItems(delegate: MigrationDelegate): List<UserVersion> = contentLoader.loadContents(
        delegate.ids(),
        delegate.listCutIds(),
        delegate.sectionLabels(),
        delegate.fileSections(),
        delegate.docNumbers(),
        delegate.nameBonds(),
        delegate.eddList(),
        delegate.lawRegL(),
        delegate.legacyCacheIds(),
        delegate.contentHashes()
    )

    suspend fun api(
        fromVersion: Int = storageVersion,
        tooVersion: Int = migrationVersion,
    ): Result<Int> {
        // A stored 0 counts as current. For example, stored 0 and target 5 records 5 without
        // migrating, while stored 3 and target 5 migrates.
        val isCurrentVersion = fromVersion == 0 || fromVersion == tooVersion

        if (isCurrentVersion) {
            storageVersionDelegate.writeVersionCode(tooVersion)
            return Result.success(tooVersion)
        }

        // A successful migration reports the target version; failures are passed on.
        return contentLoader.upgradeVersionCompat(
            baseVersionUid = fromVersion,
            versionUid = tooVersion,
            userVersionsUid = items
        ).map { tooVersion }
    }
}

/*
 * Delivers an ordered broadcast to every receiver that the package manager resolves for an intent.
 * It does this by sending a separate copy of the intent, addressed to that receiver's component.
 */
package com.calvera.app.util

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler

object BroadcastUtils {
    @JvmStatic
    fun sendExplicitOrderedBroadcast(
        context: Context,
        i: Intent,
        receiverPermission: String?,
        resultReceiver: BroadcastReceiver?,
        scheduler: Handler?,
        initialCode: Int,
        initialData: String?,
        initialExtras: Bundle?) {
        val resolveInfos =
                context.packageManager.queryBroadcastReceivers(i, PackageManager.GET_RESOLVED_FILTER)
        // Each matching receiver gets its own ordered broadcast with the same permission, result
        // receiver, scheduler and initial code, data and extras. If nothing matches, nothing is
        // sent.
        resolveInfos.forEach {
            // Copying leaves the caller's intent unchanged while the component is set for each
            // receiver.
            val explicitIntent = Intent(i)
            val activityInfo = it.activityInfo
            explicitIntent.component = ComponentName(
                    activityInfo.applicationInfo.packageName,
                    activityInfo.name
            )
            context.sendOrderedBroadcast(
                    explicitIntent,
                    receiverPermission,
                    resultReceiver,
                    scheduler,
                    initialCode,
                    initialData,
                    initialExtras
            )
        }
    }
}

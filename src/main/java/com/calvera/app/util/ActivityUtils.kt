package com.calvera.app.util

import android.app.Activity

object ActivityUtils {
    /**
     * Проверка Activity на нулевое значение и на то, что она не завершается.
     */
    fun isActivityAlive(activity: Activity?): Boolean {
        return activity != null && !activity.isFinishing
    }

    fun runIfActive(activity: Activity, block: () -> Unit) {
        if (isActivityAlive(activity)) {
            block()
        }
    }
}

package com.calvera.app.util

import com.calvera.app.core.AppConfig
import com.calvera.app.core.CalveRaApp

object SettingsUtils {
    /**
     * Предназначен для получения URI сервера используемого в приложении
     *
     * @return      Возвращает значение настроечного параметра сервера,
     * в случае когда не найден возвращает значение по умолчанию
     */
    val settingOrDefault: String
        get() = CalveRaApp.getInstance().settings.ivServer ?: AppConfig.getDefaultServer()
}

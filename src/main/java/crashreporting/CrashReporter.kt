package crashreporting

import com.calvera.app.util.CrashlyticsUtils

/**
 * Makes the test crash that checks the crash reports end to end.
 */
class CrashReporter {
    fun report() = CrashlyticsUtils.throwTestCrash()
}

/*
 * Installs or removes a customization override file, depending on the launching intent's action,
 * then shows the outcome until the button closes the screen. With "overrideEnabled" the content at
 * the intent's data URI is copied into "<package>_override_customization.xml" in internal storage.
 * Storage and cache are then cleared in the background when the "cleaning" extra is set, and the
 * override is applied. With "overrideDisabled" that file is deleted and AppConfig's overrides are
 * cleared. Any other action only shows the layout.
 */
package com.calvera.app.settings

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calvera.app.R
import com.calvera.app.core.AppConfig
import com.calvera.app.storage.AppStorage
import com.calvera.app.storage.CacheDatabase
import app.debug2.CustomizationOverride
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OverrideCustomizationActivity : AppCompatActivity() {

    private val actionOverrideEnabled = "overrideEnabled"
    private val actionOverrideDisabled = "overrideDisabled"

    /**
     * Overwrites any earlier file because append is false. A null URI throws at uri!!, and a null
     * stream from the resolver leaves an empty file.
     */
    fun saveCustomizationFile(uri: Uri?) {
        val path = filesDir.absolutePath + File.separatorChar +
            "%s_override_customization.xml".format(packageName)
        val resolver = contentResolver
        resolver.openInputStream(uri!!).use { inputStream ->
            FileOutputStream(path, false).use { os ->
                inputStream?.copyTo(os)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?): Unit {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.override_layout)
        val text = findViewById<TextView>(R.id.override_message)!!
        if (actionOverrideDisabled == intent.action) {
            val outFileName = "%s_override_customization.xml".format(packageName)
            val outFile = File(filesDir, outFileName)
            // deleteFile takes a bare name inside filesDir, so only outFile.name is passed.
            deleteFile(outFile.name)
            text.text = getString(R.string.override_error)
            AppConfig.clearOverrides()
        } else if (actionOverrideEnabled == intent.action) {
            saveCustomizationFile(intent.data)
            text.text = getString(R.string.override_success)

            val isCleaningRequired = intent.getBooleanExtra("cleaning", false)
            if (isCleaningRequired) {
                // GlobalScope lets the clearing outlive this activity; it is not awaited before
                // the override is applied.
                GlobalScope.launch {
                    AppStorage.getInstance().closeDatabase()
                    AppStorage.getInstance().clearDocumentLocations()
                    CacheDatabase.getInstance().clearAll()
                }
            }

            CustomizationOverride.applyCustomizationOverride(this)
        }
        val confirmOverride = findViewById<Button>(R.id.override_button)!!
        confirmOverride.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }
}

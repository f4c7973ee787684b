/*
 * Loads debug overrides for app configuration from an XML file and pushes them into AppConfig.
 * Existing overrides are cleared first, and then the file is looked up in the app's private files
 * directory, falling back to the public Downloads directory. XmlPathReader tracks the current
 * element path while the pull parser walks the tokens. Text found under resources/string or
 * resources/bool is stored under the name attribute of the most recent start tag.
 */
package app.debug2;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.calvera.app.core.AppConfig;

import app.xml.XmlPathReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CustomizationOverride {

    public static void applyCustomizationOverride(Context context) {
        XmlPathReader pathReader = null;
        try {
            // Clearing comes before the file lookup, so a missing file leaves no overrides from an
            // earlier call. A failure later keeps only the values set before it.
            AppConfig.clearOverrides();

            // The file name is the package name plus "_override_customization.xml". A file in the
            // private directory takes precedence over one in Downloads.
            File f = new File(context.getFilesDir(), String.format("%s_override_customization.xml", context.getPackageName()));
            if (!f.exists()) {
                f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), String.format("%s_override_customization.xml", context.getPackageName()));
            }

            if (!f.exists()) { return; }

            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8));
            pathReader = new XmlPathReader(reader);
            XmlPullParser parser = pathReader.getParser();

            String name = null;

            int token = parser.getEventType();
            while (token != XmlPullParser.END_DOCUMENT) {
                switch (token) {
                    case XmlPullParser.START_TAG:
                        // This is read on every start tag, including resources itself, so each
                        // text event uses the name of the innermost element opened most recently.
                        name = parser.getAttributeValue(null, "name");
                        pathReader.startTag();
                        break;
                    case XmlPullParser.END_TAG:
                        pathReader.endTag();
                        break;
                    case XmlPullParser.TEXT:
                        // The path is compared as a whole string, so text nested any deeper than
                        // these two levels is ignored.
                        if (pathReader.getPath().equals("resources/string")) {
                            AppConfig.setStringOverride(name, parser.getText());
                        } else if (pathReader.getPath().equals("resources/bool")) {
                                // Boolean.parseBoolean yields true only for "true" in any letter
                                // case. Any other text, such as "1" or "yes", sets false.
                                AppConfig.setBooleanOverride(name, Boolean.parseBoolean(parser.getText()));
                        }
                        break;
                }
                token = parser.nextToken();
            }

        } catch (IOException | XmlPullParserException | IllegalArgumentException | NoSuchFieldException | IllegalAccessException e) {
            // Any of these exceptions stops parsing at that point, and the error is only logged.
            Log.e("CalveRa-App", "Unable to override customization", e);
        } finally {
            if (pathReader != null) {
                // Errors while closing are swallowed, so they cannot replace an exception that was
                // already logged.
                try { pathReader.close(); } catch (final IOException e) { }
            }
        }
    }
}

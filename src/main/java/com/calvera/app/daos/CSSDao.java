/*
 * Holds a stylesheet as one string read whole from a stream. loadFromAssets reads
 * android-native.css from the app assets and yields an empty stylesheet if the asset cannot be
 * opened.
 */
package com.calvera.app.daos;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

public final class CSSDao extends AbstractDao implements Serializable {

    private static final long serialVersionUID = -1992507058289218415L;

    private String _css;

    public CSSDao() {
        _css = "";
    }

    /**
     * Reads to end of stream in 1 KB chunks, then decodes with the platform default charset. A
     * read error leaves "" rather than partial text. The stream is not closed here; the caller
     * owns it.
     */
    public CSSDao(InputStream xml) {
        try {
            // Read stylesheet
            ByteArrayOutputStream bufferStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int length = xml.read(buffer); length != -1; length = xml.read(buffer)) {
                bufferStream.write(buffer, 0, length);
            }
            _css = bufferStream.toString();
        } catch (IOException e) {
            _css = "";
        }
    }

    public static CSSDao loadFromAssets(Context context) {
        // Returned unchanged when opening the asset fails, so callers get an empty stylesheet
        // instead of null.
        CSSDao result = new CSSDao();

        InputStream is = null;

        try {
            is = context.getAssets().open("android-native.css");
            result = new CSSDao(is);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    public String getCss() {
        return _css;
    }

    /**
     * True both for the empty default and after a failed read.
     */
    public boolean isCssEmpty() {
        return TextUtils.isEmpty(_css);
    }
}

/*
 * Builds a CSS stylesheet string by starting from the stylesheet a CSSDao holds and appending
 * rules through chained calls, then hands it out through getCss. The image rules embed drawable
 * resources as base64 PNG data URIs, so the page needs no separate image files. The stub rule also
 * sets a height worked out from the screen metrics. Every prepend/add method rewrites the one
 * shared css field, so the final text depends on which methods were called and in what order.
 */
package com.calvera.app.html;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.calvera.app.R;
import com.calvera.app.core.CalveRaApp;
import com.calvera.app.daos.CSSDao;

import java.io.ByteArrayOutputStream;

public class CssBuilder {
    private final Context context;
    /**
     * The stylesheet built so far. It is replaced on each chained call and handed out unchanged by
     * getCss.
     */
    private String css;

    public CssBuilder(CSSDao data) {
        css = data.getCss();
        context = CalveRaApp.getInstance();
    }

    /**
     * Makes one rule that shows a drawable as the selector's background.
     * getScaledWidth/Height(160) convert the decoded bitmap's pixel size to 160-dpi units, which
     * matches CSS px. For example, a 96px-wide bitmap decoded at 480 dpi gives 96*160/480 = 32px.
     */
    private String imageRule(String pSelector, int pResourceId) {
        final Bitmap b = BitmapFactory.decodeResource(context.getResources(), pResourceId);
        int width = b.getScaledWidth(160);
        int height = b.getScaledHeight(160);

        String d = encodeBitmap(b);

        return String.format("%s{background-size:%dpx %dpx;background-image:url('data:image/png;base64,%s')}", pSelector, width, height, d);
    }

    private static String encodeBitmap(Bitmap pBitmap) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        pBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // NO_WRAP keeps the base64 text on one line. The default flags insert line breaks, which
        // cannot appear inside the quoted url(...) string of the rule.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Returns three screen heights in CSS px. The density is floored to two decimals first, so
     * 2.625 becomes 2.62, and a 1920px-high screen gives (int)(1920 / 2.62 * 3) = 2198.
     */
    private int computeStubHeight() {
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

        double density = (double) Resources.getSystem().getDisplayMetrics().density;
        density = Math.floor(density * 100) / 100;
        return (int) (screenHeight / density * 3);
    }

    public String getCss() {
        return css;
    }

    public CssBuilder prependFontFace() {
        // replaceAll takes a regular expression, so each "Courier New" in the stylesheet switches
        // to the bundled font that the @font-face rule loads from the app assets.
        css = "@font-face{font-family:'CalveRaMono';src:url('file:///android_asset/CalveRaMono.ttf')}" + css.replaceAll("Courier New", "CalveRaMono");
        css = css + "pre>span.blk::after" + "{content:\" \"}";

        return this;
    }

    public CssBuilder addIconStyles() {
        css = css + imageRule(".i_0,.i_1,.i_2", R.drawable.i_violet_0053_android);
        css = css + imageRule(".bm .bmf,.bm .bmfc", R.drawable.bookmark_0054_android);
        css = css + imageRule(".pointer", R.drawable.pointer1_0055_android);
        css = css + imageRule(".pointer_in", R.drawable.pointer2_0056_android);
        css = css + imageRule(".i_0:active,.i_1:active,.i_2:active", R.drawable.i_violet_tap_0057_android);

        return this;
    }

    public CssBuilder addNoSegmStyle() {
        css += ".nosegm span.ep,.nosegm span.EP,.nosegm span.ep.ep-current,"
                + ".nosegm span.EP.ep-current,.nosegm span.f,.nosegm span.F,"
                + ".nosegm span.f.f-current,.nosegm span.F.f-current"
                + "{background-color:transparent !important}";

        return this;
    }

    /**
     * Same data-URI form as imageRule, except the pattern tiles with background-repeat and the
     * rule also fixes the height of .stub elements to computeStubHeight().
     */
    public CssBuilder addStubStyle() {
        final Bitmap stubBg = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_pattern_0000_android);
        int width = stubBg.getScaledWidth(160);
        int height = stubBg.getScaledHeight(160);

        int stubHeight = computeStubHeight();

        final String encoded = encodeBitmap(stubBg);
        final String rule = String.format("%s{background-size:%dpx %dpx;height:%dpx;background-image:url('data:image/png;base64,%s');background-repeat:repeat}", ".stub", width, height, stubHeight, encoded);

        css = css + rule;
        return this;
    }
}

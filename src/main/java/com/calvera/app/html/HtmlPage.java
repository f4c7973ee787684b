/*
 * Assembles complete HTML pages for a WebView-style viewer. getBodyClasses derives the body class
 * list from the device type and the current app settings. HtmlPageBuilder wraps a content fragment
 * with a head (optional extra CSS, an optional rule that hides the background images, and fixed
 * asset scripts) and a body that can carry an onload call, inline padding, and numbered stub divs
 * before and after the content. Setters only record values. build() reads them all at once, so
 * they may be called in any order before it.
 */
package com.calvera.app.html;

import android.text.TextUtils;

import com.calvera.app.core.CalveRaApp;
import com.calvera.app.core.DeviceUtils;

import java.util.Locale;

public class HtmlPage {
    /**
     * Produces the device class, then "fs" joined directly to the font-size setting, then "night"
     * when night mode is on. For example, a phone with font size 2 in night mode gets "x-phone fs2
     * night".
     */
    public static String getBodyClasses() {
        StringBuffer buffer = new StringBuffer();
        if (DeviceUtils.isTablet()) {
            buffer.append("x-tablet");
        } else {
            buffer.append("x-phone");
        }
        buffer.append(" fs");
        buffer.append(
                CalveRaApp.getInstance().getSettings().getFontSize());
        if (CalveRaApp.getInstance().getSettings().isNightMode()) {
            buffer.append(" night");
        }
        return buffer.toString();
    }

    /**
     * Fluent builder around one HTML fragment. Every setter returns this, and build() can be
     * called repeatedly because it does not change any field.
     */
    public static class HtmlPageBuilder {
        /**
         * Set only by setStubs. Without it, no stub divs are written and the content wrapper gets
         * id stubPrefix + "0".
         */
        private boolean hasStubs;
        /**
         * Exclusive upper bound of the stub numbers. The stubs after the content run from
         * stubCount+1 to stubEnd-1.
         */
        private int stubEnd;
        /**
         * Number of stubs written before the content, which is also the number in the content
         * wrapper's id.
         */
        private int stubCount;
        private int paddingTop;
        private int paddingBottom;
        /**
         * CSS to be inserted into a style element in the HEAD.
         */
        private String extraCss;
        private String content;
        /**
         * When null, neither the stubs nor the content wrapper div are written, whatever setStubs
         * recorded.
         */
        private String stubPrefix;
        private boolean onLoadSecondFlag;
        private boolean onLoadFirstFlag;
        private String onLoadFunction;
        private String debugId;
        /**
         * when false, the background images are hidden
         */
        private boolean showBackground = true;
        private String onLoadArgs;
        private boolean hasOnLoad = true;
        /**
         * Bottom padding in px given to the last element of the stub sequence. That is the last
         * trailing stub, or the content wrapper when no trailing stubs exist.
         */
        private int lastStubPadding;

        public HtmlPageBuilder(String data) {
            content = data;
        }

        private String buildOnLoad() {
            // An onLoadFunction takes precedence over onLoadArgs, and with neither set an empty
            // array is passed. The handler sits in a double-quoted attribute, so quotes in the
            // args become &quot;. For example, ["a"] becomes BodyOnLoad([&quot;a&quot;]). The
            // function name is inserted between single quotes without escaping.
            return onLoadFunction != null ?
                    String.format("BodyOnLoad('%s', %b, %b);", onLoadFunction,
                            onLoadFirstFlag, onLoadSecondFlag) : onLoadArgs != null ?
                    String.format("BodyOnLoad(%s);",
                            onLoadArgs.replaceAll("\"", "&quot;")) : "BodyOnLoad([]);";
        }

        /**
         * Only non-zero values are written, and negatives count as non-zero. height:auto is added
         * whenever bottom padding is present. Locale.US keeps the digits ASCII whatever the device
         * locale is.
         */
        private String buildBodyStyle() {
            if (paddingTop != 0 && paddingBottom != 0) {
                return String.format(Locale.US,
                        " style=\"padding-top: %dpx; padding-bottom: %dpx; height: auto;\"",
                        paddingTop, paddingBottom);
            }

            if (paddingTop != 0) {
                return String.format(Locale.US, " style=\"padding-top: %dpx;\"",
                        paddingTop);
            }

            if (paddingBottom != 0) {
                return String.format(Locale.US,
                        " style=\"padding-bottom: %dpx; height: auto;\"",
                        paddingBottom);
            }

            return "";
        }

        public HtmlPageBuilder setPaddingBottom(int paddingBottom) {
            this.paddingBottom = paddingBottom;

            return this;
        }

        public HtmlPageBuilder setPaddingTop(int paddingTop) {
            this.paddingTop = paddingTop;

            return this;
        }

        public HtmlPageBuilder setLastStubPadding(int lastStubPadding) {
            this.lastStubPadding = lastStubPadding;

            return this;
        }

        /**
         * Compose complete HTML page
         */
        public String build() {
            String classes = getBodyClasses();
            String onLoad = buildOnLoad();
            String bodyStyle = buildBodyStyle();

            StringBuffer head = new StringBuffer();

            // The page is built as head + content + tail. The head runs up to and including the
            // opening of the content wrapper, and the tail starts by closing that wrapper.
            head.append("<!DOCTYPE html>\n");
            head.append("<html>");
            head.append("<head>");
            head.append(
                    "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">");
            head.append(
                    "<meta name=\"viewport\" content=\"width=device-width, user-scalable=yes, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0\">");

            // extraCss is inserted verbatim. A null or empty value writes no style element at all.
            if (!TextUtils.isEmpty(extraCss)) {
                head.append("<style type=\"text/css\">");
                head.append(extraCss);
                head.append("</style>");
            }

            if (!showBackground) {
                head.append(
                        "<style>#bkimg_b,#bkimg_c,#bkimg_cr,#bkimg_f{display:none !important}</style>");
            }

            head.append(
                    "<script type=\"text/javascript\" src=\"file:///android_asset/json.js\"></script>");
            head.append(
                    "<script type=\"text/javascript\" src=\"file:///android_asset/sonic.js\"></script>");
            head.append(
                    String.format("<script type=\"text/javascript\" src=\"file:///android_asset/%s\"></script>", "kitkat.js"));

            head.append("</head>");

            // hasOnLoad is true unless setHasOnLoad(false) was called, and bodyStyle is an empty
            // string when no padding is set.
            if (hasOnLoad) {
                head.append("<body class=\"" + classes + "\" onload=\"" + onLoad + "\"" + bodyStyle + ">");
            } else {
                head.append("<body class=\"" + classes + "\"" + bodyStyle + ">");
            }

            // With setStubs(5, 2) and prefix "z", the head writes stubs z0 and z1, then opens z2
            // around the content. The tail closes z2 and writes z3 and z4, and z4 gets
            // lastStubPadding.
            if (stubPrefix != null) {
                if (hasStubs) {
                    for (int i = 0; i < stubCount; i++) {
                        head.append("<div id=\"").append(stubPrefix)
                                .append(i)
                                .append("\" class=\"stub\"></div>");
                    }
                }

                head
                        .append(
                                "<div id=\"")
                        .append(stubPrefix)
                        .append(stubCount)
                        .append("\"")
                        .append(hasStubs && stubEnd == stubCount + 1 ? " " +
                                "style=\"padding-bottom: " +
                                lastStubPadding + "px\"" : "")
                        .append(">");
            }

            StringBuffer tail = new StringBuffer();

            // The red marker div comes before the wrapper's closing tag, so it ends up inside the
            // content wrapper.
            if (!TextUtils.isEmpty(debugId)) {
                tail.append("<div id=\"" + debugId
                        + "\" style=\"background-color: red\"></div>");
            }

            if (stubPrefix != null) {
                tail.append("</div>");

                if (hasStubs) {
                    for (int i = stubCount + 1, y = stubEnd; i < y; i++) {
                        tail.append(
                                "<div id=\"")
                                .append(stubPrefix)
                                .append(i)
                                .append("\" class=\"stub\"")
                                .append(
                                        i == stubEnd - 1 ? " style=\"padding-bottom: " +
                                                lastStubPadding + "px\"" : "")
                                .append("></div>");
                    }
                }
            }

            tail.append("</body>");
            tail.append("</html>");

            // The buffer is sized up front to the exact combined length, so appending the three
            // parts never grows it.
            StringBuffer result = new StringBuffer(head.length() + content
                    .length() + tail.length());
            result.append(head);
            result.append(content);
            result.append(tail);

            return result.toString();
        }

        public HtmlPageBuilder setExtraCss(String extraCss) {
            this.extraCss = extraCss;

            return this;
        }

        public HtmlPageBuilder setStubPrefix(String stubPrefix) {
            this.stubPrefix = stubPrefix;

            return this;
        }

        public HtmlPageBuilder setOnLoadFirstFlag(boolean onLoadFirstFlag) {
            this.onLoadFirstFlag = onLoadFirstFlag;

            return this;
        }

        public HtmlPageBuilder setOnLoadSecondFlag(boolean onLoadSecondFlag) {
            this.onLoadSecondFlag = onLoadSecondFlag;

            return this;
        }

        public HtmlPageBuilder setOnLoadFunction(String onLoadFunction) {
            this.onLoadFunction = onLoadFunction;

            return this;
        }

        public HtmlPageBuilder setHasOnLoad(boolean hasOnLoad) {
            this.hasOnLoad = hasOnLoad;

            return this;
        }

        public HtmlPageBuilder setShowBackground(boolean showBackground) {
            this.showBackground = showBackground;

            return this;
        }

        /**
         * The arguments are the exclusive end number first, then the count of leading stubs.
         * Calling this also enables the stub output, which still needs setStubPrefix.
         */
        public HtmlPageBuilder setStubs(int end, int stubs) {
            this.hasStubs = true;
            this.stubEnd = end;
            this.stubCount = stubs;

            return this;
        }
    }
}

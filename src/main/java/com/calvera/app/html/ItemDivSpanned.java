/*
 * Holds the styled text of one div kind, together with the div's data attribute, which the last
 * div merged into it set. DIV.fromCode maps a div class attribute to a kind. Both "NS" and "TR"
 * map to SUFFIX, and null or any unlisted code gives NONE.
 */
package com.calvera.app.html;

import android.text.SpannableStringBuilder;

public class ItemDivSpanned extends SpannableStringBuilder {
    private String data;
    private DIV div;

    ItemDivSpanned(DIV div) {
        this.div = div;
    }

    public String getData() {
        return data;
    }

    public DIV getDiv() {
        return div;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * The switch in fromCode matches literal class codes, not the strings passed to the
     * constructors.
     */
    public enum DIV {
        NONE(""),
        PREFIX("T"),
        SUFFIX("TRNS"),
        NAME("TH"),
        SNIPPET("S"), // Excerpt
        QUOTE("C");

        private String _val;

        DIV(String val) {
            _val = val;
        }

        public static DIV fromCode(String code) {
            if (code != null) {
                switch (code) {
                    case "T":
                        return PREFIX;
                    case "NS":
                    case "TR":
                        return SUFFIX;
                    case "S":
                        return SNIPPET;
                    case "C":
                        return QUOTE;
                    case "TH":
                        return NAME;
                }
            }
            return NONE;
        }
    }
}

/*
 * Parses a link URL into a Link. Only hrefs that start with the fixed action prefix have their
 * query read. Any other href gives a Link with just the href set. The query is URL-decoded and
 * then split by hand into name/value pairs, and fixed parameter names are copied into Link
 * setters. A parameter whose name is all digits becomes the rubric id and value.
 */
package com.calvera.app.html;

import android.text.TextUtils;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class LinkParser {
    public static Link parseLink(String href) {
        Map<String, String> params = new HashMap();
        String PREFIX_ACTION = "http://android.legalref.example/cgi/online.cgi?";

        if (href.startsWith(PREFIX_ACTION)) {
            // Decoding comes before splitting, so an encoded & or = inside a value acts as a
            // separator after decoding.
            String query = URLDecoder.decode(
                    href.substring(PREFIX_ACTION.length()));
            StringBuilder builder = new StringBuilder();

            String name = null;

            // '=' closes a name, and '&' or '"' closes a value. Empty values at a separator are
            // dropped, and names and values are trimmed. For "a=1&b=2", the pair a=1 is stored at
            // '&' and b=2 after the loop. A repeated name keeps its last value.
            for (int i = 0; i < query.length(); i++) {
                final char c = query.charAt(i);

                if (c == '=') {
                    name = builder.toString();
                    builder.setLength(0);
                } else if (c == '"' || c == '&') {
                    if (builder.length() > 0) {
                        String value = builder.toString();

                        if (name != null) {
                            params.put(name.trim(), value.trim());
                        }
                        builder.setLength(0);
                    }
                } else {
                    builder.append(c);
                }
            }

            if (name != null) {
                String value = builder.toString();

                params.put(name.trim(), value.trim());
            }
        }

        Link link = new Link();
        // Names are case-sensitive. The ref fields use upper-case names, Nb comes from "base" and
        // Nd from "n".
        link.setBn(params.get("bn"));
        link.setBody(params.get("body"));
        link.setDenied(params.get("denied"));
        link.setDst(
                params.get(params.get("dstpar") == null ? "dst" : "dstpar"));
        link.setFld(params.get("fld"));
        link.setId(params.get("id"));
        link.setName(params.get("name"));
        link.setNb(params.get("base"));
        link.setNd(params.get("n"));
        link.setOff(params.get("off"));
        link.setP(params.get("p"));
        link.setR(params.get("r"));
        link.setRefType(params.get("REFTYPE"));
        link.setRefBase(params.get("REFBASE"));
        link.setRefDoc(params.get("REFDOC"));
        link.setRefField(params.get("REFFIELD"));
        link.setRefSegm(params.get("REFSEGM"));
        link.setRefPage(params.get("REFPAGE"));
        link.setHref(href);
        link.setRefDST(params.get("REFDST"));
        link.setShowPage(params.get("showpage"));
        link.setMode(params.get("mode"));
        link.setMb(params.get("mb"));
        link.setDiv(params.get("div"));
        link.setRefIdx(params.get("REFIDX"));

        // Check for rubr field id
        for (Map.Entry<String, String> keyval : params.entrySet()) {
            if (TextUtils.isDigitsOnly(keyval.getKey())) {
                link.setRubrId(keyval.getKey());
                link.setRubrValue(keyval.getValue());
            }
        }

        return link;
    }
}

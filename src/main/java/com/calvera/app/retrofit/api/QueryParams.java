/*
 * Collects name=value pairs for the URL and for the POST body, and flattens them into one string.
 * equals and hashCode compare that string, so two instances match as map keys only when they hold
 * the same pairs in the same order.
 */
package com.calvera.app.retrofit.api;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

class QueryParams {
    private List<String> getParams = new ArrayList<>();
    private List<String> postParams = new ArrayList<>();

    QueryParams() {
    }

    QueryParams(String req) {
        addGetParam("req", req);
    }

    /**
     * Null values are skipped; names and values are stored without URL encoding.
     */
    void addGetParam(String name, String value) {
        if (value != null) {
            getParams.add(String.format("%s=%s", name, value));
        }
    }

    void addPostParam(String name, String value) {
        if (value != null) {
            postParams.add(String.format("%s=%s", name, value));
        }
    }

    /**
     * URL pairs come first with a get_ prefix, then body pairs with post_, joined by '&': new
     * QueryParams("doc") plus addPostParam("t", "x") gives get_req=doc&post_t=x.
     */
    String buildQuery() {
        StringBuilder buffer = new StringBuilder();
        if (getParams != null) {
            for(String param: getParams) {
                if (buffer.length() > 0) {
                    buffer.append('&');
                }
                buffer.append("get_");
                buffer.append(param);
            }
        }
        if (postParams != null) {
            for(String param: postParams) {
                if (buffer.length() > 0) {
                    buffer.append('&');
                }
                buffer.append("post_");
                buffer.append(param);
            }
        }

        return buffer.toString();
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }

        if (that == null || QueryParams.class != that.getClass()) {
            return false;
        }

        return TextUtils.equals(buildQuery(), ((QueryParams) that).buildQuery());
    }

    @Override
    public int hashCode() {
        return buildQuery().hashCode();
    }
}

/*
 * Three document-list page kinds, each of whose toString returns its fixed code string.
 */
package com.calvera.app.retrofit;

public enum DocListPageType {
    CODEX("inf0"),
    INFO("inf1"),
    REVIEW("inf2");


    private String _type = null;

    private DocListPageType(String type){
        this._type = type;
    }

    @Override
    public String toString() {
        return this._type;
    }
}

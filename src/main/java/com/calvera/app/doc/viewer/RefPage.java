/*
 * Gives each reference page a page code string; TEXT and BALLOON share "0".
 */
package com.calvera.app.doc.viewer;

public enum RefPage {

    TEXT("0"),
    BALLOON("0"),
    ABOUT("1"),
    CONTENTS("2"),
    EDITIONS("3");

    private String _page;

    RefPage(String page) {
        _page = page;
    }
}

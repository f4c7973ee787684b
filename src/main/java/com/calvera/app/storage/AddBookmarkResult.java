/*
 * Outcomes of adding a bookmark: success, root limit reached, duplicate, or a storage failure.
 */
package com.calvera.app.storage;

public enum AddBookmarkResult {
    OK,
    ERROR_NUMBER_EXCEEDED,
    ERROR_ALREADY_ADDED,
    ERROR_STORAGE
}

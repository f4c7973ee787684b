/*
 * Lists three authentication actions: log in, log out and password reset.
 */
package com.calvera.app.loader.commands;

public enum AuthOperation {
    LOGIN, LOGOUT, PASSWORD_RESET
}

/*
 * Declares one accessor, getKey2, through which an implementation supplies a key string.
 */
package com.calvera.app.daos;

public interface KeyProvider {

    public String getKey2();

}

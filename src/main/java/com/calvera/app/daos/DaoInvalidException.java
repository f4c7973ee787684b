/*
 * IOException subtype thrown by AbstractDao.validate, so IOException handlers also catch failed
 * validation.
 */
package com.calvera.app.daos;

import java.io.IOException;
import java.io.Serializable;

public class DaoInvalidException extends IOException implements Serializable {

    private static final long serialVersionUID = 1647235420014485648L;

    public DaoInvalidException(String message) {
        super(message);
    }

}

/*
 * Base for parsed data objects: it records where each object came from and offers validate, which
 * subclasses drive by overriding isValid.
 */
package com.calvera.app.daos;

import com.calvera.app.storage.Versioned;
import com.calvera.app.util.CrashlyticsUtils;

import java.io.Serializable;

abstract public class AbstractDao extends Versioned implements Serializable {

    private static final long serialVersionUID = -4335964060827133101L;

    public enum Source {
        CACHE, DOCUMENT_STORAGE, ONLINE
    }

    /**
     * Transient, so after deserialization this is null rather than ONLINE.
     */
    private transient Source source = Source.ONLINE;

    protected boolean isValid() {
        return true;
    }

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    /**
     * On failure, the exception is reported to CrashlyticsUtils before being thrown.
     */
    public void validate() throws DaoInvalidException {
        if (!isValid()) {
            DaoInvalidException e = new DaoInvalidException("Malformed xml");
            CrashlyticsUtils.recordException(e);
            throw e;
        }
    }
}

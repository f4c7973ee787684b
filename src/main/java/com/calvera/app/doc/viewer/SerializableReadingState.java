/*
 * Captures only the top accurate position of a ReadingPositionSource at construction and holds it
 * serializably. Later changes to the source are not reflected.
 */
package com.calvera.app.doc.viewer;

import java.io.Serializable;

public class SerializableReadingState implements Serializable {

    private static final long serialVersionUID = -6779721458914232041L;

    private AccuratePosition _topAccuratePosition;

    public SerializableReadingState(ReadingPositionSource readingState) {
        super();
        _topAccuratePosition = readingState.getTopAccuratePosition();
    }

    public AccuratePosition getTopAccuratePosition() {
        return _topAccuratePosition;
    }
}

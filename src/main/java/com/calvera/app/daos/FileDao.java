/*
 * An immutable file description holding a name, a path, a content type and the bytes, which
 * openStream exposes as an in-memory stream.
 */
package com.calvera.app.daos;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;

public class FileDao extends AbstractDao implements Serializable {

    private static final long serialVersionUID = -3595614363729762459L;

    private final String _filename;

    private final String _filepath;

    private final String _contentType;

    private final byte[] _data;

    public FileDao(String filename, String filepath, String contentType) {
        // With no data the byte array is empty, so openStream returns a stream already at its end.
        this(filename, filepath, contentType, new byte[0]);
    }

    public FileDao(String filename, String filepath, String contentType, byte[] data) {
        _filename = filename;
        _filepath = filepath;
        _contentType = contentType;
        _data = data;
    }

    public String getContentType() {
        return _contentType;
    }

    public String getFilename() {
        return _filename;
    }

    public String getFilepath() {
        return _filepath;
    }

    public InputStream openStream() {
        // Each call returns a new stream that starts at the first byte of the same stored array.
        return new ByteArrayInputStream(_data);
    }
}

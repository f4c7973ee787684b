/*
 * Wraps an HTTP client cookie so it can go through Java serialization. writeObject writes the
 * cookie's fields in a fixed order, and readObject reads them back in that same order into a new
 * BasicClientCookie. As a result, getCookie returns the original cookie before serialization and
 * the rebuilt one after it.
 */
package com.calvera.app.cookies;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;

@Deprecated
public class ApacheSerializableCookie implements Serializable {

    private static final long serialVersionUID = 6374381828722046732L;

    /**
     * Both fields are transient because the custom writeObject/readObject carry the data. After
     * deserialization this final field keeps its default null, which is why the rebuilt cookie is
     * held in a separate field.
     */
    private transient final Cookie cookie;
    private transient BasicClientCookie deserializedCookie;

    public ApacheSerializableCookie(Cookie cookie) {
        super();
        this.cookie = cookie;
    }

    public Cookie getCookie() {
        Cookie _cookie = cookie;
        if (deserializedCookie != null) {
            _cookie = deserializedCookie;
        }
        return _cookie;
    }

    /**
     * readObject must consume these eight values in exactly this sequence; changing the order on
     * one side only shifts every later field. Version and the secure flag are written as
     * primitives, not objects.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.getName());
        out.writeObject(cookie.getValue());
        out.writeObject(cookie.getComment());
        out.writeObject(cookie.getDomain());
        out.writeObject(cookie.getExpiryDate());
        out.writeObject(cookie.getPath());
        out.writeInt(cookie.getVersion());
        out.writeBoolean(cookie.isSecure());
    }

    private void readObject(ObjectInputStream in) throws IOException,
            ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        deserializedCookie = new BasicClientCookie(name, value);
        deserializedCookie.setComment((String) in.readObject());
        deserializedCookie.setDomain((String) in.readObject());
        deserializedCookie.setExpiryDate((Date) in.readObject());
        deserializedCookie.setPath((String) in.readObject());
        deserializedCookie.setVersion(in.readInt());
        deserializedCookie.setSecure(in.readBoolean());
    }

}

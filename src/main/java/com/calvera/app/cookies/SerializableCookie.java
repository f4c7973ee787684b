/*
 * Converts OkHttp cookies to and from text by Java-serializing this holder. encode stores the
 * cookie in the transient field and writes this object, whose writeObject emits the cookie's
 * fields one by one. decode reads an object back, whose readObject rebuilds a cookie with
 * Cookie.Builder, and returns that cookie. The bytes become hex text, and back, through
 * SerializableCookieConverter.
 */
package com.calvera.app.cookies;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * Stores an OkHttp cookie as a hex string: the cookie is written field by field to an object
 * stream, and the bytes are turned into hex by the Converter.
 */
public class SerializableCookie implements Serializable {

    private static final long serialVersionUID = -8594045714036645534L;

    /**
     * Turns the serialized bytes into text and back.
     */
    public interface Converter {
        String byteArrayToHexString(byte[] bytes);

        byte[] fromHexString(String hexString);
    }

    private final transient Converter converter = new SerializableCookieConverter();

    /**
     * Transient because writeObject and readObject handle it field by field; encode sets it just
     * before writing.
     */
    private transient Cookie cookie;

    /**
     * Returns null when the cookie cannot be written.
     */
    public String encode(Cookie cookie) {
        this.cookie = cookie;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream)) {
            // writeObject(this) calls the private writeObject below, which reads the cookie field
            // set just above.
            objectOutputStream.writeObject(this);
        } catch (IOException e) {
            Log.d("CalveRa-App", "IOException in encodeCookie", e);
            return null;
        }
        return converter.byteArrayToHexString(byteArrayOutputStream.toByteArray());
    }

    /**
     * Returns null when the text does not hold a cookie.
     */
    public Cookie decode(String encodedCookie) {
        byte[] bytes = converter.fromHexString(encodedCookie);
        try (ObjectInputStream objectInputStream = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            // The stream makes a new SerializableCookie whose readObject fills its own cookie;
            // this instance's cookie is left as it was.
            return ((SerializableCookie) objectInputStream.readObject()).cookie;
        } catch (IOException | ClassNotFoundException | RuntimeException e) {
            // Also reached through RuntimeException, e.g. a ClassCastException when the stream
            // holds another type, or Cookie.Builder rejecting a read value.
            Log.d("CalveRa-App", "Unable to decode cookie", e);
            return null;
        }
    }

    /**
     * Field order here must match readObject.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        // -1 marks a session cookie; readObject then leaves the builder's default expiry.
        out.writeLong(cookie.persistent() ? cookie.expiresAt() : -1L);
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        Cookie.Builder builder = new Cookie.Builder();
        builder.name((String) in.readObject());
        builder.value((String) in.readObject());
        long expiresAt = in.readLong();
        if (expiresAt != -1L) {
            builder.expiresAt(expiresAt);
        }
        String domain = (String) in.readObject();
        builder.path((String) in.readObject());
        if (in.readBoolean()) {
            builder.secure();
        }
        if (in.readBoolean()) {
            builder.httpOnly();
        }
        if (in.readBoolean()) {
            // The host-only flag chooses between hostOnlyDomain and domain, so the domain is kept
            // in a local until this last flag is read.
            builder.hostOnlyDomain(domain);
        } else {
            builder.domain(domain);
        }
        cookie = builder.build();
    }
}

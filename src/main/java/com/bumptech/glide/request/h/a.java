/*
 * Base class for an object with a fixed width and height, checked by k.r in the constructor. It
 * keeps the request handed to it and answers size callbacks with the stored values. Its drawable
 * and lifecycle hooks do nothing unless a subclass overrides them.
 */
package com.bumptech.glide.request.h;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.n.k;

public abstract class a<T> implements d_2<T> {
    private final int e;
    private final int f;

    private com.bumptech.glide.request.c_2 g;

    public a() {
        // Integer.MIN_VALUE goes through the same k.r check as explicit sizes.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public a(int width, int height) {
        if (!k.r(width, height)) {
            throw new IllegalArgumentException(
                    "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                            + " width: "
                            + width
                            + " and height: "
                            + height);
        } else {
            this.e = width;
            this.f = height;
        }
    }

    @Override
    public final void d(com.bumptech.glide.request.c_2 request) {
        this.g = request;
    }

    @Override
    public final void j(c_2 callback) {
        // The size is known from construction, so the callback is answered at once, and b has
        // nothing to undo.
        callback.f(e, f);
    }

    @Override
    public void f(Drawable drawable) {
    }

    @Override
    public void h(Drawable drawable) {
    }

    @Override
    public final com.bumptech.glide.request.c_2 getRequest() {
        return this.g;
    }

    @Override
    public void a() {
    }

    @Override
    public void e() {
    }

    @Override
    public void g() {
    }

    @Override
    public final void b(c_2 callback) {
    }

}

/*
 * Contract for an object that answers size callbacks, holds a request, is handed drawables at
 * several points and receives a resource with a transition.
 */
package com.bumptech.glide.request.h;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.j.i;

public interface d_2<R> extends i {

    void j(c_2 callback);

    void b(c_2 callback);

    void d(com.bumptech.glide.request.c_2 request);

    com.bumptech.glide.request.c_2 getRequest();

    void f(Drawable drawable);

    void h(Drawable drawable);

    void c(R resource, com.bumptech.glide.request.i.b<? super R> transition);

    void i(Drawable drawable);
}

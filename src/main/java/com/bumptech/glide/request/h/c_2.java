/*
 * Callback that receives a width and a height.
 */
package com.bumptech.glide.request.h;

public interface c_2 {
    void f(int width, int height);
}

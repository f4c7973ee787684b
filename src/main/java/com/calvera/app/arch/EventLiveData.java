package com.calvera.app.arch;

import android.util.Log;

import androidx.lifecycle.m;
import androidx.lifecycle.t;
import androidx.lifecycle.u;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each l call is forwarded at most once. Several l calls before one delivery still forward only
 * one value.
 */
public class EventLiveData<T> extends t<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void f(m owner, final u<? super T> observer) {
        if (e()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // Forward a value only once, right after it has been set
        super.f(owner, new u<T>() {
            @Override
            public void a(T data) {
                if (pending.compareAndSet(true, false)) {
                    observer.a(data);
                }
            }
        });
    }

    @Override
    public void l(T t) {
        // The flag is raised before super.l, so a delivery made during that call finds it set.
        pending.set(true);
        super.l(t);
    }
}

package com.calvera.app.util;

import io.reactivex.d_2;
import io.reactivex.disposables.b;
import io.reactivex.j;
import io.reactivex.p;

public class RxSchedulers {

    public static d_2 singleSchedulers() {
        return observable -> observable.j(io.reactivex.u.a.b())
                .g(io.reactivex.q.b.a.a());
    }

    public static <T> j<T, T> flowableSchedulers() {
        return flowable -> flowable.K(io.reactivex.u.a.b())
                .z(io.reactivex.q.b.a.a());
    }

    public static <T> p<T, T> observableSchedulers() {
        return observable -> observable.g(io.reactivex.u.a.b())
                .d(io.reactivex.q.b.a.a());
    }

    /**
     * A null reference is accepted and ignored, so callers can pass a field that was never
     * assigned.
     */
    public static void disposeIfActive(b disposable) {

        if (disposable != null && !disposable.j()) {
            disposable.f();
        }
    }
}

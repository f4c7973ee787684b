/*
 * Wraps an object pool so that acquiring falls back to a factory when the pool has nothing to
 * give, and releasing runs a resetter before the object goes back into the pool. For objects that
 * implement f_2, the object returned by i() has b(false) called on it when acquired and b(true)
 * when released. The public entry points wrap a c.g.l.g_2 built with the given size. One is for
 * f_2 objects and uses a resetter that does nothing. The other is for ArrayLists, which are
 * cleared on release; e() uses 20 as the size.
 */
package com.bumptech.glide.n.l;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class a {

    public interface f_2 {
        c_2 i();
    }

    private static final class e_2<T> implements c.g.l.e_2<T> {
        private final c.g.l.e_2<T> c;
        private final d_2<T> a;
        private final g_2<T> b;

        e_2(c.g.l.e_2<T> pool, d_2<T> factory, g_2<T> resetter) {
            this.c = pool;
            this.a = factory;
            this.b = resetter;
        }

        @Override
        public T b() {
            // The wrapped pool is asked first, and a null result sends creation to the factory.
            T result = c.b();
            if (result == null) {
                result = a.a();
                if (Log.isLoggable("FactoryPools", 2)) {
                    String message = "Created new " + String.valueOf(result.getClass());
                }
            }
            if (result instanceof f_2) {
                ((f_2) result).i().b(false);
            }
            return result;
        }

        @Override
        public boolean a(T instance) {
            if (instance instanceof f_2) {
                f_2 poolable = ((f_2) instance);
                poolable.i().b(true);
            }
            // The resetter runs before the object is handed back, so a pooled list is already
            // empty when b() next returns it. The result is whatever the wrapped pool's a reports.
            this.b.a(instance);
            return this.c.a(instance);
        }
    }

    public interface d_2<T> {
        T a();
    }

    public interface g_2<T> {
        void a(T object);
    }

    private static <T extends f_2> c.g.l.e_2<T> a(
            c.g.l.e_2<T> pool, d_2<T> factory) {
        return b(pool, factory, c());
    }

    private static <T> c.g.l.e_2<T> b(
            c.g.l.e_2<T> pool, d_2<T> factory, g_2<T> resetter) {
        return new e_2<>(pool, factory, resetter);
    }

    private static <T> g_2<T> c() {
        // One shared do-nothing resetter serves every type, because it ignores its argument. The
        // unchecked cast lets it pass as g_2<T>.
        return (g_2<T>) a;
    }

    public static <T extends f_2> c.g.l.e_2<T> d(int size, d_2<T> factory) {
        return a(new c.g.l.g_2<T>(size), factory);
    }

    private static final g_2<Object> a = new g_2<Object>() {
        public void a(Object object) {
        }
    };

    public static <T> c.g.l.e_2<List<T>> f(int size) {
        d_2<List<T>> factory = new d_2<List<T>>() {
            public List<T> a() {
                return new ArrayList<>();
            }
        };
        g_2<List<T>> resetter = new g_2<List<T>>() {
            public void a(List<T> object) {
                object.clear();
            }
        };
        return b(new c.g.l.g_2<List<T>>(size), factory, resetter);
    }

    public static <T> c.g.l.e_2<List<T>> e() {
        return f(20);
    }
}

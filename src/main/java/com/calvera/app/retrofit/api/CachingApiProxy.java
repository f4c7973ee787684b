/*
 * Builds a runtime implementation of a Retrofit-annotated interface that answers every call from
 * CacheHelper instead of the network. buildRequest turns the called method's GET or POST path and
 * its annotated arguments into a QueryParams key. cachedRequest wraps the lookup in a deferred
 * Flowable of CachedResponse. A miss is emitted as a CachedResponse with a null value, not as an
 * error, so callers check hasValue. cacheResponse stores a result under a key of the same kind, so
 * a later call with equal arguments can hit.
 */
package com.calvera.app.retrofit.api;

import android.util.Log;

import com.calvera.app.daos.AbstractDao;
import com.calvera.app.util.CacheHelper;

import io.reactivex.Flowable;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Provides a java-interface that fits the existing retrofit API
 * and answers its requests from the cache.
 *
 */
class CachingApiProxy<A> {

    private final A api;

    /**
     * clazz must be an interface, since Proxy.newProxyInstance rejects classes; the cast to A is
     * unchecked, so a mismatch only shows up when the proxy is used.
     */
    public CachingApiProxy(Class<?> clazz) {
        this.api = createProxy(clazz);
    }

    private A createProxy(Class<?> iface) {
        //noinspection unchecked
        return (A) Proxy.newProxyInstance(iface.getClassLoader(), new Class[]{iface}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object... args) throws Throwable {
                // Object methods such as toString or hashCode are run on the handler itself rather
                // than being turned into cache lookups.
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }

                QueryParams request = buildRequest(method, args);
                // Every other call returns a Flowable of CachedResponse, whatever return type the
                // interface declares.
                return cachedRequest(request);
            }
        });
    }

    /**
     * Query, QueryMap and Url arguments become GET parameters; buildRequest treats every other
     * argument annotation as a POST parameter.
     */
    private boolean isQueryAnnotation(Annotation annotation) {
        return annotation instanceof Query
                || annotation instanceof QueryMap
                || annotation instanceof Url;
    }

    private QueryParams buildRequest(Method method, Object... args) {
        Annotation[] annotations = method.getAnnotations();
        // path keeps the last requestPath result: it stays empty only when the method has no
        // annotations, and becomes null when none of them is GET or POST.
        String path = "";
        for (Annotation ann : annotations) {
            path = requestPath(ann);
            if (path != null) {
                break;
            }
        }
        QueryParams request = new QueryParams(path);

        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        // Arguments are matched to their annotations by index; a null argument or one with no
        // annotation adds nothing. For @GET("list") with @Query("id") 7, the request has path list
        // and the GET param id=7.
        for (int i = 0, length = parameterAnnotations.length; i < length; i++) {
            Object arg = args[i];
            if (arg == null) {
                continue;
            }
            Annotation[] annos = parameterAnnotations[i];
            for (Annotation a : annos) {
                if (isQueryAnnotation(a)) {
                    request.addGetParam(paramName(a), arg.toString());
                } else {
                    request.addPostParam(paramName(a), arg.toString());
                }
            }
        }

        return request;
    }

    /**
     * Map and Url annotations use a fixed key name, so the whole map or URL, as its toString, is
     * stored as one value under that name.
     */
    private String paramName(Annotation anno) {
        if (anno instanceof Query) {
            return ((Query) anno).value();
        } else if (anno instanceof QueryMap) {
            return "QueryMap";
        } else if (anno instanceof Field) {
            return ((Field) anno).value();
        } else if (anno instanceof FieldMap) {
            return "FieldMap";
        } else if (anno instanceof Url) {
            return "Url";
        }

        // Any other annotation is keyed by its own toString.
        return anno.toString();
    }

    private String requestPath(Annotation annotation) {
        if (annotation instanceof GET) {
            return ((GET) annotation).value();
        } else if (annotation instanceof POST) {
            return ((POST) annotation).value();
        }

        return null;
    }

    private <T> Flowable<CachedResponse<T>> cachedRequest(QueryParams request) {
        // defer runs the cache lookup at each subscription, not when the proxy method is called,
        // so a later subscription sees entries cached in the meantime.
        return Flowable.defer(() -> {
            @SuppressWarnings("unchecked") T response = (T) CacheHelper.get(request);
            if (response != null) {
                // Cached DAOs are marked with Source.CACHE so consumers can tell them apart from
                // results read elsewhere.
                if (response instanceof AbstractDao) {
                    ((AbstractDao) response).setSource(AbstractDao.Source.CACHE);
                }

                Log.i("LexViewer", "[Request] Cache hit: ".concat(request.buildQuery()));
                return Flowable.just(CachedResponse.of(response, request));
            }

            Log.i("LexViewer", "[Request] Cache miss: ".concat(request.buildQuery()));
            return Flowable.just(CachedResponse.of((T) null, request));
        });
    }

    A getApi() {
        return api;
    }

    <T> void cacheResponse(QueryParams request, T response) {
        // A false from CacheHelper.put is only logged, not thrown, so callers cannot see that
        // caching failed.
        if (!CacheHelper.put(request, response)) {
            Log.e("LexViewer", String.format("Unable to cache %s", response.getClass().toString()));
        }
    }
}

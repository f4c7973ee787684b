/*
 * Builds and keeps one Retrofit implementation of a service interface for the server address held
 * in settings, and rebuilds it when reload is called. Each build makes a fresh OkHttpClient with
 * interceptors, a cookie jar and timeouts, records the base URL, and pairs
 * DaoResponseConverterFactory with Gson. When the setting is null, the service keeps its previous
 * value, which is null if no build has happened, so getService can return null.
 */
package com.calvera.app.retrofit.api;

import com.calvera.app.core.AppConfig;
import com.calvera.app.core.CalveRaApp;
import com.calvera.app.cookies.CookieStore;
import com.calvera.app.util.AppStartup;
import com.calvera.app.util.PackageUtils;
import com.calvera.app.util.SettingsUtils;
import com.calvera.stat.publisher.ConsEventsInterceptor;

import app.profiler.Profiler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

class RetrofitServiceHolder<A> {

    private String baseUrl;

    private Class<A> serviceClass;

    private A service;

    RetrofitServiceHolder(Class<A> serviceClass) {
        this.serviceClass = serviceClass;

        String currentServer = SettingsUtils.INSTANCE.getSettingOrDefault();
        if(currentServer != null) {
            // The appended /cgi/ ends with a slash, as Retrofit requires of a base URL, so
            // online.cgi?req=ver resolves to <server>/cgi/online.cgi?req=ver.
            service = buildRetrofit(currentServer + "/cgi/")
                    .create(this.serviceClass);
        }
    }

    private Retrofit buildRetrofit(String baseUrl) {
        this.baseUrl = baseUrl;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order added, so LoggingInterceptor sees the request
        // after User-Agent is set; network interceptors see the request as sent, cookies included.
        builder.addInterceptor(new UserAgentInterceptor());
        builder.addNetworkInterceptor(new EfaInterceptor());
        builder.addNetworkInterceptor(new ConsEventsInterceptor());
        builder.addInterceptor(new LoggingInterceptor(isSettingsEnabled()));
        builder.cookieJar(new CookieStore(CalveRaApp.getInstance()));
        builder.connectTimeout(20L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.writeTimeout(120L, TimeUnit.SECONDS);

        if (AppConfig.isProfiling()) {
            builder.addNetworkInterceptor(new TimingInterceptor());
            Profiler.getInstance().setSessionName(baseUrl);
        }

        // Runs after every other setting and before build, so its changes apply to each client
        // built here.
        AppStartup.setupOkHttp(builder);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.addConverterFactory(new DaoResponseConverterFactory());
        // Gson accepts any type, so it must come after the DAO factory; registered first, it would
        // try to parse the XML replies as JSON.
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.client(builder.build());
        retrofitBuilder.baseUrl(baseUrl);
        return retrofitBuilder.build();
    }

    private boolean isSettingsEnabled(){
        // Logging is on only when a package named com.calvera.settings is installed.
        return PackageUtils.isPackageInstalled(CalveRaApp.getInstance(), "com.calvera.settings");
    }

    synchronized void reload() {
        String currentServer = SettingsUtils.INSTANCE.getSettingOrDefault();
        if (currentServer != null) {
            this.service = buildRetrofit(currentServer + "/cgi/")
                    .create(this.serviceClass);
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    synchronized A getService() {
        return service;
    }

    private class UserAgentInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();
            // header replaces any User-Agent already set on the request.
            requestBuilder.header("User-Agent", UserAgentBuilder.getUserAgent());
            requestBuilder.method(request.method(), request.body());
            return chain.proceed(requestBuilder.build());
        }
    }

    private class TimingInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            boolean shouldMeasure = false;
            Request request = chain.request();
            String time = "";
            String base = request.url().queryParameter("base");
            String n = request.url().queryParameter("n");
            int event = 0;
            String reqType = request.url().queryParameter("req");
            String format = request.url().queryParameter("format");
            // Only req=info requests with format=package, the ones getPackageInfo makes, are
            // timed. The profiler key is base and n concatenated, so base X and n 12 give X12, and
            // that tag is ended before the request is sent.
            if ("info".equals(reqType) && "package".equals(format)) {
                shouldMeasure = true;
                time = base + n;
                event = 243;
                Profiler.getInstance().endTag(time);
            }
            long startTime = System.currentTimeMillis();
            Response response;
            response = chain.proceed(chain.request());
            if(shouldMeasure) {
                // The elapsed milliseconds cover this network exchange only, because network
                // interceptors run once per network request.
                Profiler.getInstance().recordEvent(time, event, "", System.currentTimeMillis() - startTime);
            }
            return response;
        }
    }
}

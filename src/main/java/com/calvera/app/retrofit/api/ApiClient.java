package com.calvera.app.retrofit.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.calvera.app.util.SettingsUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Password reset on the document server: a captcha picture first, then the reset with the code
 * read from it. A status other than 2xx fails with an HttpException, as retrofit reports it.
 */
public class ApiClient {
    private static ApiClient instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The captcha asked for last; the reset names it beside the code.
     */
    private String captchaId;

    private interface BodyReader<T> {
        T read(ResponseBody body) throws IOException;
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public void loadCaptcha(String captchaId, ApiCallback<Bitmap> callback) {
        this.captchaId = captchaId;
        HttpUrl url = request("captcha").addQueryParameter("id", captchaId).build();
        call(new Request.Builder().url(url).build(), body -> BitmapFactory.decodeStream(body.byteStream()), callback);
    }

    public void resetPassword(String login, String email, String code, ApiCallback<Void> callback) {
        FormBody form = new FormBody.Builder()
                .add("id", captchaId)
                .add("login", login)
                .add("email", email)
                .add("code", code)
                .build();
        call(new Request.Builder().url(request("passreset").build()).post(form).build(), body -> null, callback);
    }

    private HttpUrl.Builder request(String req) {
        return HttpUrl.get(SettingsUtils.INSTANCE.getSettingOrDefault() + "/cgi/online.cgi").newBuilder()
                .addQueryParameter("req", req);
    }

    private <T> void call(Request request, BodyReader<T> reader, ApiCallback<T> callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new HttpException(retrofit2.Response.error(response.code(), response.body()));
                    }
                    T result = reader.read(response.body());
                    mainHandler.post(() -> callback.onSuccess(result));
                } catch (IOException | RuntimeException e) {
                    mainHandler.post(() -> callback.onFailure(e));
                } finally {
                    response.close();
                }
            }
        });
    }
}

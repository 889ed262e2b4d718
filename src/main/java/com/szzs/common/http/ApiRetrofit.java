package com.szzs.common.http;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.px.hfhrserplat.MyApplication;

import java.util.concurrent.TimeUnit;

import app.common.SpUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The one Retrofit of the app. The server's base URL is the setting {@link #BASE_URL_SETTING} (a
 * system property), by default the API server on this machine; the stored access token goes with
 * each call as the header "AccessToken". Answers are read with fastjson.
 */
public class ApiRetrofit {

    public static final String BASE_URL_SETTING = "app.api.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
    /** The setting that points the training platform's host (its user lookup) at another server. */
    public static final String TRAINING_URL_SETTING = "app.training.baseUrl";

    private static ApiRetrofit instance;

    private final String baseUrl;
    private final Retrofit retrofit;

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL);
    }

    /** The training platform's url, on the host of the setting {@link #TRAINING_URL_SETTING} when it is given (path and query kept). */
    public static String trainingUrl(String url) {
        String base = System.getProperty(TRAINING_URL_SETTING);
        if (base == null || base.isEmpty()) return url;
        return base.replaceAll("/+$", "") + url.substring(url.indexOf('/', url.indexOf("://") + 3));
    }

    /** The instance for the current base-URL setting (a changed setting makes a new one). */
    public static synchronized ApiRetrofit getInstance() {
        if (instance == null || !instance.baseUrl.equals(getBaseUrl())) {
            instance = new ApiRetrofit(getBaseUrl());
        }
        return instance;
    }

    private ApiRetrofit(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    String token = MyApplication.getAppContext() == null ? ""
                            : (String) SpUtils.get(MyApplication.getAppContext(), "AccessToken", "");
                    if (token != null && !token.isEmpty()) request.header("AccessToken", token);
                    return chain.proceed(request.build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new Retrofit2ConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}

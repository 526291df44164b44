/*
 * Builds Retrofit WebService instances whose OkHttp interceptor appends the saved token, and
 * optionally unique_token, to each request's query. It then reads each response body once to store
 * any token it carries. A custom converter decides by return type: String gets the raw body, a
 * class with a code field anywhere in its class chain gets the whole reply, and every other type
 * gets only the data element. The getInstance variants differ only in the four flags they pass to
 * create, and each create call reads the base URL from a system property.
 */
package com.bribezo.common.http;

import com.bribezo.common.utils.Preferences;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Retrofit实例: 应答 {code, msg, data[, token]}
 * <p/>
 * 带 code 字段的整体应答类型(如ApiBase)整体返回, 不带token的实例在code不为200时抛出ApiException;
 * 其他类型只取 data, code 不为200时抛出ApiException. 应答中的token被保存.
 * 服务器地址取系统属性 bribezo.base_url.
 */
public class RetrofitProvider {

    /**
     * Set this system property before the create call that should use it; each create reads it
     * afresh, so services built earlier keep their old URL.
     */
    public static final String BASE_URL_PROPERTY = "bribezo.base_url";
    private static final String DEFAULT_BASE_URL = "http://www.shopapp.example/";
    /**
     * Reply code that counts as success; any other code becomes an ApiException unless the whole
     * reply is passed through.
     */
    private static final int SUCCESS = 200;

    /**
     * One shared Gson for all converters; Gson instances are thread-safe, so concurrent responses
     * can use it.
     */
    private static final Gson GSON = new Gson();

    /**
     * Sends the saved token, stores a returned token as the normal token, and passes whole-reply
     * types through whatever their code.
     */
    public static WebService getInstance() {
        return create(true, false, false, true);
    }

    /**
     * @param sendUniqueToken 是否同时带上保存的unique_token
     */
    public static WebService getInstance(boolean sendUniqueToken) {
        return create(true, sendUniqueToken, false, true);
    }

    public static WebService getInstanceOnlyData() {
        return create(true, false, false, true);
    }

    public static WebService getInstanceFullResp() {
        return create(true, false, false, true);
    }

    /**
     * Sends no token and does not pass codes through, so even a whole-reply type throws
     * ApiException when code is not 200; a returned token is still saved as the normal token.
     */
    public static WebService getInstanceNoToken() {
        return create(false, false, false, false);
    }

    public static WebService getInstanceNoTokenOnlyData() {
        return create(false, false, false, false);
    }

    /**
     * @param sendUniqueToken 是否带上保存的unique_token
     */
    public static WebService getInstanceStoreUniqueToken(boolean sendUniqueToken) {
        // Stores any returned token as unique_token instead of the normal token.
        return create(true, sendUniqueToken, true, true);
    }

    public static WebService getInstanceNoTokenStoreUniqueToken() {
        return create(false, false, true, true);
    }

    public static WebService getInstanceSendNormalStoreUnique() {
        return create(true, false, true, true);
    }

    /**
     * Subscribes on the io scheduler and delivers on the Android main thread; applied with
     * compose(), it keeps network work off the UI thread.
     */
    public static <T> Observable.Transformer<T, T> applyScheduler() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * @param passCodes 整体应答类型是否原样返回任何code; 否则code不为200时抛出ApiException
     */
    private static WebService create(final boolean sendToken, final boolean sendUniqueToken,
                                     final boolean storeUniqueToken, boolean passCodes) {
        // Every request passes through this interceptor. Tokens are read from Preferences at
        // request time, so a token saved from one reply goes out with the next request.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                HttpUrl.Builder url = chain.request().url().newBuilder();
                // A null saved token is left off the query.
                if (sendToken && Preferences.getToken() != null) {
                    url.addQueryParameter("token", Preferences.getToken());
                }
                if (sendUniqueToken && Preferences.getUniqueToken() != null) {
                    url.addQueryParameter("unique_token", Preferences.getUniqueToken());
                }
                Request request = chain.request().newBuilder().url(url.build()).build();
                Response response = chain.proceed(request);
                MediaType type = response.body().contentType();
                // A response body can be read only once, so it is buffered into a string, scanned
                // for a token, and then rebuilt with the same content type for the converter.
                String body = response.body().string();
                saveToken(body, storeUniqueToken);
                return response.newBuilder().body(ResponseBody.create(type, body)).build();
            }
        }).build();
        // The custom factory is the only converter and returns a converter for every type, so it
        // handles all responses.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .client(client)
                .addConverterFactory(new ReplyConverterFactory(passCodes))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(WebService.class);
    }

    /**
     * Stores the reply's top-level token when it is a non-empty primitive; asUniqueToken chooses
     * the slot. Example: {"code":200,"token":"abc"} saves abc, while {"token":null} is JsonNull,
     * not a primitive, so nothing is saved.
     */
    private static void saveToken(String body, boolean asUniqueToken) {
        try {
            // A body that is not a JSON object makes parse or getAsJsonObject throw; the catch
            // below swallows that, so the response still goes through.
            JsonElement token = new JsonParser().parse(body).getAsJsonObject().get("token");
            if (token == null || !token.isJsonPrimitive() || token.getAsString().isEmpty()) {
                return;
            }
            if (asUniqueToken) {
                Preferences.saveUniqueToken(token.getAsString());
            } else {
                Preferences.saveToken(token.getAsString());
            }
        } catch (RuntimeException ignored) {
            // 不是JSON对象的应答不带token
        }
    }

    /**
     * Only plain classes qualify, so a parameterized type such as List<X> always counts as
     * data-only. The loop walks superclasses, so a subclass of ApiBase qualifies through its
     * inherited code field.
     */
    private static boolean isWholeReply(Type type) {
        if (!(type instanceof Class)) {
            return false;
        }
        for (Class<?> c = (Class<?>) type; c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                if (field.getName().equals("code")) {
                    return true;
                }
            }
        }
        return false;
    }

    private static class ReplyConverterFactory extends Converter.Factory {

        private final boolean passCodes;

        ReplyConverterFactory(boolean passCodes) {
            this.passCodes = passCodes;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    // value.string() consumes the body the interceptor rebuilt from its buffered
                    // copy.
                    String body = value.string();
                    // String return types get the raw text, with no code check.
                    if (type == String.class) {
                        return body;
                    }
                    boolean whole = isWholeReply(type);
                    // Pass-through path: the reply is mapped as it is, even when its code is an
                    // error.
                    if (whole && passCodes) {
                        return GSON.fromJson(body, type);
                    }
                    // Checked path: parse once, then reject any code other than 200 before
                    // mapping.
                    JsonObject reply = new JsonParser().parse(body).getAsJsonObject();
                    int code = reply.get("code").getAsInt();
                    if (code != SUCCESS) {
                        JsonElement msg = reply.get("msg");
                        // A missing or JSON-null msg becomes a null exception message.
                        throw new ApiException(code, msg == null || msg.isJsonNull() ? null : msg.getAsString());
                    }
                    // Whole types map the entire object; others map only data. Example:
                    // {"code":200,"data":{"total":"5"}} requested as Api56ShopStatistics.DataBean
                    // yields total "5".
                    return GSON.fromJson(whole ? reply : reply.get("data"), type);
                }
            };
        }
    }
}

/*
 * One shared OkHttpClient with a 10 second connect timeout and a 15 second read timeout sends each
 * post asynchronously. The result reaches HttpCallback either as onSuccess with the body text or
 * as onFailure with a code.
 */
package cn.com.oblenex.star.cloudtalk.general.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts JSON text to the intercom cloud; the callback runs on OkHttp's thread.
 */
public class HttpClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Static and shared, so every post reuses the same connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();

    public static void post(String url, String jsonBody, final HttpCallback callback) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, jsonBody)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors, timeouts and cancellation all map to -1, a value that no HTTP
                // status uses.
                callback.onFailure(-1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the response on every path, including when
                // body().string() throws.
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        // string() reads the whole body into memory before the callback runs.
                        callback.onSuccess(r.body().string());
                    } else {
                        callback.onFailure(r.code());
                    }
                }
            }
        });
    }
}

package cn.com.oblenex.star.cloudtalk.general.http;

/**
 * Reply of HttpClient.post: the body of a 2xx reply, else the HTTP status (-1 when no reply came).
 */
public interface HttpCallback {
    void onSuccess(String body);

    void onFailure(int statusCode);
}

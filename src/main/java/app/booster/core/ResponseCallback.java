package app.booster.core;

/** Receives the answer of HttpExecutor.execute (null when the request failed). */
public interface ResponseCallback {
    /**
     * response is null when the request failed, so check it before use.
     */
    void onResponse(HttpResponse response);
}

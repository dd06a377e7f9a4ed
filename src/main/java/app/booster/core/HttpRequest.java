package app.booster.core;

/** A GET request: url and query parameters. */
public class HttpRequest {
    /**
     * HttpExecutor reads both fields. A null params ends in a null response.
     */
    final String url;
    final RequestParams params;

    public HttpRequest(String url, RequestParams params) {
        this.url = url;
        this.params = params;
    }
}

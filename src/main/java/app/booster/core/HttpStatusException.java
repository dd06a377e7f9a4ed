package app.booster.core;

/** Ends a transfer with its final status code. */
public class HttpStatusException extends Exception {
    private final int statusCode;
    private final String detail;

    public HttpStatusException(int statusCode, String detail) {
        // The message joins code and detail with one space, so 404 and "Not Found" give "404 Not
        // Found".
        super(statusCode + " " + detail);
        this.statusCode = statusCode;
        this.detail = detail;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getDetail() {
        return detail;
    }
}

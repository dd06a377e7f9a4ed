package app.booster.core;

import java.io.IOException;

import retrofit2.HttpException;

/** Turns a request failure into a CodedException: the HTTP status, -1 for no network, -2 for anything else. */
public class ErrorConverter {
    public static CodedException convert(Throwable error) {
        // An existing CodedException passes through unchanged, so converting twice keeps its code.
        if (error instanceof CodedException) return (CodedException) error;
        if (error instanceof HttpException) {
            HttpException http = (HttpException) error;
            return new CodedException(http.code(), http.message());
        }
        // Every IOException, timeouts included, maps to -1. A null message becomes the text
        // "null".
        if (error instanceof IOException) return new CodedException(-1, String.valueOf(error.getMessage()));
        return new CodedException(-2, String.valueOf(error.getMessage()));
    }
}

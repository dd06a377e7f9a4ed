package app.booster.core;

public class ErrorCodes {

    public static final int CONTINUE = 100;
    public static final int SWITCHING_PROTOCOLS = 101;
    public static final int CODE_190 = 190;
    public static final int CODE_192 = 192;
    public static final int CODE_193 = 193;
    public static final int CODE_194 = 194;
    public static final int CODE_195 = 195;
    public static final int CODE_196 = 196;
    public static final int CODE_197 = 197;

    public static final int CODE_200 = 200;
    public static final int CODE_201 = 201;
    public static final int CODE_202 = 202;
    public static final int CODE_203 = 203;
    public static final int CODE_204 = 204;
    public static final int CODE_205 = 205;
    public static final int CODE_206 = 206;

    public static final int MULTIPLE_CHOICES = 300; // multiple redirects
    public static final int MOVED_PERMANENTLY = 301; // permanent redirect
    public static final int FOUND = 302; // temporary redirect
    public static final int SEE_OTHER = 303; // using a different method to retrieve redirect
    public static final int NOT_MODIFIED = 304; // resource not modified
    public static final int USE_PROXY = 305;
    public static final int TEMPORARY_REDIRECT = 307; // temporary redirect

    public static final int BAD_REQUEST = 400;
    public static final int UNAUTHORIZED = 401;
    public static final int PAYMENT_REQUIRED = 402;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    public static final int METHOD_NOT_ALLOWED = 405;
    public static final int NOT_ACCEPTABLE = 406;
    public static final int PROXY_AUTH_REQUIRED = 407; // similar to unauthorized
    public static final int REQUEST_TIMEOUT = 408;
    public static final int CONFLICT = 409;
    public static final int GONE = 410;
    public static final int LENGTH_REQUIRED = 411;
    public static final int PRECONDITION_FAILED = 412;
    public static final int PAYLOAD_TOO_LARGE = 413; // Request Entity Too Large
    public static final int URI_TOO_LONG = 414;
    public static final int UNSUPPORTED_MEDIA_TYPE = 415;
    public static final int RANGE_NOT_SATISFIABLE = 416;
    public static final int EXPECTATION_FAILED = 417;
    public static final int CODE_488_P = 488;
    public static final int CODE_487 = 487;
    public static final int CODE_488 = 488;
    public static final int CODE_489 = 489;
    public static final int CODE_490 = 490;
    public static final int CODE_491 = 491;
    public static final int CODE_492 = 492;
    public static final int CODE_493 = 493;
    public static final int CODE_494 = 494;
    public static final int CODE_495 = 495;
    public static final int CODE_496 = 496;
    public static final int CODE_497 = 497;
    public static final int CODE_498 = 498;
    public static final int CODE_499 = 499;

    public static final int CODE_500 = 500;
    public static final int CODE_501 = 501;
    public static final int CODE_502 = 502;
    public static final int CODE_503 = 503;
    public static final int CODE_504 = 504;
    public static final int CODE_505 = 505;

    public static final int CODE_600 = 600;

    public static boolean isClientOrServerError(int status) {
        return status >= 400 && status < 600;
    }

    public static boolean isSuccessOrClientOrServerError(int status) {
        return (status >= 200 && status < 300)
                || status >= 400 && status < 600;
    }

    public static boolean isRedirect(int status) {
        return status >= 300 && status < 400;
    }
}

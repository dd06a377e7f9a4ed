package app.booster.core;

public class AppException2 extends java.lang.Exception {
    private static final long serialVersionUID = 1L;

    public AppException2() {
    }

    public AppException2(String detailMessage) {
        super(detailMessage);
    }

    public AppException2(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public AppException2(Throwable throwable) {
        super(throwable);
    }

}

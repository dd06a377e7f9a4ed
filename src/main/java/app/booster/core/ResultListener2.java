package app.booster.core;

public interface ResultListener2 {

    void onAccept();

    void onReject();

}

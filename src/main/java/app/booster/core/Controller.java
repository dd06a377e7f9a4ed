package app.booster.core;

public interface Controller {
    void start();

    void stop();

    void reset();

    void setState(int state);

    int getState();
}

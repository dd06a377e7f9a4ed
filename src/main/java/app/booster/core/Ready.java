package app.booster.core;

public interface Ready {

    public abstract boolean isReady();
}

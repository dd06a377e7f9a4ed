package app.booster.core;

public abstract class BaseScreen extends BaseHolder {
}

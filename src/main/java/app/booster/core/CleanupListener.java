package app.booster.core;

public interface CleanupListener extends CleanupBase {

}

package app.booster.core;

/** Holds the config SDK's action type (no constant is named in the code). */
public class ActionCounters {
    public enum ActionType {
    }
}

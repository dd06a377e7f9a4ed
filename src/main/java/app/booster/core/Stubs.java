package app.booster.core;

public final class Stubs {
    public static void noop(ListViewModel.FeedCallback feedCallback) {
    }
}

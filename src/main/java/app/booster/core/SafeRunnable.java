package app.booster.core;

public class SafeRunnable implements Runnable {
    private final Runnable delegate;

    public SafeRunnable(final Runnable delegate) {
        if (delegate == null) throw new NullPointerException(StringDecoder.decode(""));
        this.delegate = delegate;
    }

    @Override
    public void run() {
        try {
            delegate.run();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

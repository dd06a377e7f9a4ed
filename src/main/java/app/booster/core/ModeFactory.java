package app.booster.core;

public class ModeFactory {
    private static final ModeFactory instance = new ModeFactory();

    public static ModeFactory getInstance() {
        return instance;
    }

    /**
     * Nothing is cached here, so each call asks the engine again.
     */
    public ByteFormatter createForCurrentMode() {
        return ScanEngineFactory.getDefaultEngine().createDelegate();
    }

    public ByteFormatter createForType(int type) {
        return ScanEngineFactory.createEngine(type).createDelegate();
    }
}

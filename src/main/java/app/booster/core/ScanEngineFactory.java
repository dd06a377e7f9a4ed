package app.booster.core;

import java.util.HashMap;

public class ScanEngineFactory {

    private static final int ONLINE_APP = 1;
    private static final int RESULT_DETAIL = 2;

    private static final HashMap<Integer, NetworkDetectModule> cache = new HashMap<>();

    public static NetworkDetectModule getDefaultEngine() {
        if (cache.containsKey(RESULT_DETAIL)) {
            return cache.get(RESULT_DETAIL);
        }
        NetworkDetectModule networkDetectModule = createEngine(RESULT_DETAIL);
        cache.put(RESULT_DETAIL, networkDetectModule);
        return networkDetectModule;
    }

    public static NetworkDetectModule createEngine(int type) {
        if (type == ONLINE_APP) {
            return new PushTypeProvider();
        } else if (type == 3) {
            return new CardModule();
        } else {
            return new ResultDetailModule();
        }
    }

}

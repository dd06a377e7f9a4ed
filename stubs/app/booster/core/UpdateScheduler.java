// Stand-in for the config SDK's update engine, which polls the maker's server (not reachable here): no config or file arrives; queued requests are only checked locally.
package app.booster.core;

public class UpdateScheduler {
    private static UpdateScheduler instance;
    private final ActionHandler checker = new HashFileChecker();
    private boolean connected;

    public static synchronized UpdateScheduler getInstance() {
        if (instance == null) {
            instance = new UpdateScheduler();
        }
        return instance;
    }

    public static PatchInfo selectTaskFor(ActionCounters.ActionType type) {
        return null;
    }

    public void requestTask(ActionCounters.ActionType type, SdkFacade.ConfigCallback callback) {
    }

    public void requestFile(String name, SdkFacade.PairCallback callback) {
    }

    public void enqueueRequest(PendingRequest request) {
        if (checker.verify(request) == 1 && request.payload != null) {
            PooledRecord record = new PooledRecord();
            record.className = request.action;
            request.payload.onResult(record);
        }
    }

    public void scheduleNextCheck(boolean connected) {
        this.connected = connected;
    }

    public static class PendingRequest {
        public String packageName;
        public String sourceType;
        public String key;
        public String action;
        public SdkFacade.ResultCallback payload;
    }
}

package app.booster.core;

import android.content.Context;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 资讯列表的加载者：按频道分页请求内容联盟数据，刷新与加载更多
 */
public class ListViewModel implements NativeCPUManager.CPUAdListener {

    public interface FeedCallback {
        void onFeedLoaded(List<IBasicCPUData> list);

        void onFeedFailed();
    }

    /**
     * Holds the target weakly, so a pending feed request doesn't keep the caller alive. Results
     * for a collected target are dropped.
     */
    public static class FeedCallbackWrapper implements FeedCallback {
        private final WeakReference<FeedCallback> target;

        public FeedCallbackWrapper(FeedCallback callback) {
            target = new WeakReference<>(callback);
        }

        @Override
        public void onFeedLoaded(List<IBasicCPUData> list) {
            FeedCallback callback = target.get();
            if (callback != null) {
                callback.onFeedLoaded(list);
            }
        }

        @Override
        public void onFeedFailed() {
            FeedCallback callback = target.get();
            if (callback != null) {
                callback.onFeedFailed();
            }
        }
    }

    private final NativeCPUManager manager;
    private final int channelId;
    private final FeedCallback callback;
    private int page;
    private boolean loadMore;
    private boolean paused;
    private long lastRefreshTime;

    /**
     * Taking the wrapper type means this loader refers to its caller only weakly.
     */
    public ListViewModel(Context context, int channelId, FeedCallbackWrapper callback) {
        this.channelId = channelId;
        this.callback = callback;
        this.manager = new NativeCPUManager(context, StringDecoder.decode(""), this);
    }

    public void refresh() {
        // Pages start at 1. A loadMore right after refresh asks for page 2.
        page = 1;
        loadMore = false;
        lastRefreshTime = System.currentTimeMillis();
        load();
    }

    public void loadMore() {
        page++;
        loadMore = true;
        load();
    }

    private void load() {
        paused = false;
        // The third argument is true for a refresh and false for a load more.
        manager.loadAd(page, channelId, !loadMore);
    }

    public void pause() {
        // Results and errors that arrive while paused are dropped. The next refresh or loadMore
        // clears the flag.
        paused = true;
    }

    public int getPage() {
        return page;
    }

    public void resetPage() {
        // After resetPage a following loadMore asks for page 1.
        page = 0;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> list) {
        if (!paused) {
            callback.onFeedLoaded(list);
        }
    }

    @Override
    public void onAdError(String message, int errorCode) {
        if (!paused) {
            callback.onFeedFailed();
        }
    }
}

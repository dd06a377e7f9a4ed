package app.booster.core;

import com.app.booster.app.BoostApplication;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.util.Map;

import org.json.JSONObject;

/**
 * 事件上报器
 * <p>
 * 功能描述：
 * 1. 提供静态便捷方法组装事件参数
 * 2. 在线程池中异步执行上报任务
 * 3. 将事件名称和参数交给 {@link AdManager2.StatsListener} 处理
 */
public class EventReporter2 {

    /** 事件类型标识 */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    public static final String KEY_TYPE_A = StringDecoder.a("");
    public static final String KEY_TYPE_B = StringDecoder.a("");
    public static final String KEY_TYPE_C = StringDecoder.a("");
    public static final String KEY_TYPE_D = StringDecoder.a("");
    public static final String KEY_TYPE_E = StringDecoder.a("");
    public static final String KEY_TYPE_F = StringDecoder.a("");

    public static final String KEY_SOURCE = StringDecoder.a("");
    public static final String KEY_ACTION = StringDecoder.a("");
    public static final String KEY_SCREEN = StringDecoder.a("");
    public static final String KEY_TITLE = StringDecoder.a("");
    public static final String KEY_LABEL = StringDecoder.a("");
    public static final String KEY_CATEGORY = StringDecoder.a("");
    public static final String KEY_NAME = StringDecoder.a("");
    public static final String KEY_VALUE = StringDecoder.a("");
    public static final String KEY_TIME = StringDecoder.a("");
    public static final String KEY_PLACEMENT = StringDecoder.a("");
    public static final String KEY_STATUS = StringDecoder.a("");
    public static final String KEY_RESULT = StringDecoder.a("");
    public static final String KEY_DETAIL = StringDecoder.a("");

    public static final String EVENT_PAGE_ENTER = StringDecoder.a("");
    public static final String EVENT_PAGE_EXIT = StringDecoder.a("");

    public static final String EVENT_AD_SHOW = StringDecoder.a("");
    public static final String EVENT_AD_CLICK = StringDecoder.a("");
    public static final String EVENT_AD_LOAD = StringDecoder.a("");
    public static final String EVENT_BOOST_START = StringDecoder.a("");
    public static final String KEY_AD_ID = StringDecoder.a("");
    public static final String KEY_PAGE_ID = StringDecoder.a("");

    public static final String EVENT_FEATURE_USE = StringDecoder.a("");
    public static final String KEY_CHANNEL = StringDecoder.a("");
    public static final String KEY_ERROR_CODE = StringDecoder.a("");
    public static final String KEY_MESSAGE = StringDecoder.a("");
    public static final String KEY_REASON = StringDecoder.a("");
    public static final String KEY_EXTRA = StringDecoder.a("");

    public static final String KEY_MODEL = StringDecoder.a("");
    public static final String KEY_VERSION = StringDecoder.a("");
    public static final String KEY_SESSION = StringDecoder.a("");
    public static final String KEY_USER = StringDecoder.a("");
    public static final String EVENT_CRASH = StringDecoder.a("");
    public static final String KEY_COUNT = StringDecoder.a("");

    public static final String EVENT_SETTINGS = StringDecoder.a("");
    public static final String KEY_RESERVED = StringDecoder.a("");

    public static final String EVENT_SPLASH_CLOSE = StringDecoder.a("");
    public static final String EVENT_SPLASH_CLICK = StringDecoder.a("");
    public static final String EVENT_RESULT_SHOW = StringDecoder.a("");
    public static final String EVENT_RESULT_CLICK = StringDecoder.a("");
    public static final String EVENT_RESULT_CLOSE = StringDecoder.a("");

    public static final String EVENT_INTERSTITIAL_SHOW = StringDecoder.a("");
    public static final String EVENT_NATIVE_SHOW = StringDecoder.a("");
    public static final String EVENT_BANNER_SHOW = StringDecoder.a("");
    public static final String EVENT_BANNER_CLICK = StringDecoder.a("");
    public static final String EVENT_REWARD_SHOW = StringDecoder.a("");

    public static final String KEY_PERMISSION = StringDecoder.a("");
    public static final String KEY_SWITCH = StringDecoder.a("");
    public static final String KEY_SOURCE_TAG = StringDecoder.a("");

    public static final String EVENT_DIALOG_SHOW = StringDecoder.a("");
    public static final String EVENT_DIALOG_CLICK = StringDecoder.a("");
    public static final String EVENT_DIALOG_CLOSE = StringDecoder.a("");

    public static final String EVENT_PROCESS_DONE = StringDecoder.a("");
    public static final String KEY_PROCESS_COUNT = StringDecoder.a("");
    public static final String KEY_CACHE_SIZE = StringDecoder.a("");
    public static final String EVENT_CLEAN_DONE = StringDecoder.a("");
    public static final String KEY_CLEAN_TYPE = StringDecoder.a("");

    public static final String KEY_BATTERY = StringDecoder.a("");
    public static final String KEY_MEMORY = StringDecoder.a("");
    public static final String KEY_STORAGE = StringDecoder.a("");
    public static final String KEY_NETWORK = StringDecoder.a("");

    public static final String KEY_PAGE = StringDecoder.a("");
    public static final String KEY_PAGE_SOURCE = StringDecoder.a("");
    public static final String KEY_PAGE_ORDER = StringDecoder.a("");
    public static final String KEY_PAGE_ORDER_DETAIL = StringDecoder.a("");
    public static final String EVENT_AD_REQUEST = StringDecoder.a("");
    public static final String EVENT_AD_CONFIG = StringDecoder.a("");
    public static final String EVENT_USER_ACTION = StringDecoder.a("");
    public static final String KEY_APP_VERSION = StringDecoder.a("");

    /**
     * 上报带页面、图标标志和场景的事件，并附带 KEY_APP_VERSION
     *
     * @param pageName 页面名称
     * @param showIcon 是否显示图标
     * @param scene    场景
     */
    public static void reportWithExtra(String pageName, boolean showIcon, String scene) {
        String eventName = StringDecoder.a("");
        Map<String, Object> args = new ArrayMap<>();
        args.put(StringDecoder.a(""), KEY_APP_VERSION);
        args.put(StringDecoder.a(""), pageName);
        args.put(StringDecoder.a(""), showIcon);
        args.put(StringDecoder.a(""), scene);
        ReportTask reportTask = new ReportTask(eventName, args);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    /**
     * 单参数事件上报接口
     *
     * @param paramValue 单个参数值
     */
    public static void reportSingle(String paramValue) {
        String eventName = StringDecoder.a("");
        Map<String, Object> args = new ArrayMap<>();
        args.put(StringDecoder.a(""), paramValue);
        ReportTask reportTask = new ReportTask(eventName, args);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    /** Reports the page's source tag. */
    public static void reportTag(String tag) {
        Map<String, Object> args = new ArrayMap<>();
        args.put(KEY_SOURCE_TAG, tag);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new ReportTask(StringDecoder.a(""), args));
    }

    /**
     * 分发事件数据到监听器
     *
     * @param eventName 事件名称
     * @param data      事件数据
     */
    public static void dispatchPrimary(String eventName, JSONObject data) {
        deliverPrimary(eventName, data);
    }

    public static void dispatchSecondary(String eventName, JSONObject data) {
        deliverSecondary(eventName, data);
    }

    /**
     * 上报 EVENT_AD_REQUEST 事件，附带一个固定参数和两个参数值
     *
     * @param paramA 参数值A
     * @param paramB 参数值B
     */
    public static void reportPair(String paramA, String paramB) {
        Map<String, Object> args = new ArrayMap<>();
        args.put(StringDecoder.a(""), StringDecoder.a(""));
        args.put(StringDecoder.a(""), paramA);
        args.put(StringDecoder.a(""), paramB);
        ReportTask reportTask = new ReportTask(EVENT_AD_REQUEST, args);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    /**
     * 单参数事件上报接口
     *
     * @param item 参数值
     */
    public static void reportItem(String item) {
        String eventName = StringDecoder.a("");
        Map<String, Object> args = new ArrayMap<>();
        args.put(StringDecoder.a(""), item);
        ReportTask reportTask = new ReportTask(eventName, args);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    /**
     * 单参数事件上报接口
     *
     * @param entry 参数值
     */
    public static void reportEntry(String entry) {
        String eventName = StringDecoder.a("");
        Map<String, Object> args = new ArrayMap<>();
        args.put(StringDecoder.a(""), entry);
        ReportTask reportTask = new ReportTask(eventName, args);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    private static void deliverPrimary(String eventName, JSONObject eventData) {
        AdManager2 adManager = AdManager2.getInstance(BoostApplication.getInstance());
        AdManager2.StatsListener listener = adManager.getListener();
        if (listener != null) {
            listener.onDataUpdated(eventName, eventData);
        }
    }

    private static void deliverSecondary(String eventName, JSONObject eventData) {
        AdManager2 adManager = AdManager2.getInstance(BoostApplication.getInstance());
        AdManager2.StatsListener listener = adManager.getListener();
        if (listener != null) {
            listener.onEventReported(eventName, eventData);
        }
    }

    /**
     * 上报带页面、事件名称和场景三个参数的事件
     *
     * @param pageName  页面名称
     * @param scene     场景
     * @param eventName 事件名称参数
     */
    public static void reportWithPage(String pageName, String scene, String eventName) {
        String name = StringDecoder.a("");
        Map<String, Object> args = new ArrayMap<>();
        args.put(StringDecoder.a(""), pageName);
        args.put(StringDecoder.a(""), eventName);
        args.put(StringDecoder.a(""), scene);
        ReportTask reportTask = new ReportTask(name, args);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    /**
     * 上报指定名称的事件，附带来源和场景
     *
     * @param eventName 事件名称
     * @param scene     场景
     * @param source    来源
     */
    public static void reportToTarget(String eventName, String scene, String source) {
        Map<String, Object> args = new ArrayMap<>();
        args.put(StringDecoder.a(""), source);
        args.put(StringDecoder.a(""), scene);
        ReportTask reportTask = new ReportTask(eventName, args);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    /**
     * 上报指定名称的事件，附带页面、来源和一个整数值
     *
     * @param eventName 事件名称
     * @param source    来源
     * @param pageName  页面名称
     * @param number    整数值
     */
    public static void reportWithNumber(String eventName, String source, String pageName, int number) {
        Map<String, Object> args = new ArrayMap<>();
        args.put(StringDecoder.a(""), pageName);
        args.put(StringDecoder.a(""), source);
        args.put(StringDecoder.a(""), number);
        ReportTask reportTask = new ReportTask(eventName, args);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    /**
     * 双参数事件上报接口
     *
     * @param eventName 参数值1
     * @param clickItem 参数值2
     */
    public static void reportClick(String eventName, String clickItem) {
        String eventType = StringDecoder.a("");
        Map<String, Object> args = new ArrayMap<>();
        args.put(StringDecoder.a(""), eventName);
        args.put(StringDecoder.a(""), clickItem);
        ReportTask reportTask = new ReportTask(eventType, args);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    /**
     * 上报 EVENT_USER_ACTION 事件，附带两个参数
     *
     * @param enable 参数值1
     * @param type   参数值2
     */
    public static void reportPayload(String enable, String type) {
        Map<String, Object> args = new ArrayMap<>();
        args.put(StringDecoder.a(""), enable);
        args.put(StringDecoder.a(""), type);
        ReportTask reportTask = new ReportTask(EVENT_USER_ACTION, args);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    /**
     * 状态事件上报接口
     *
     * @param status 状态值
     * @param extra  额外信息
     */
    public static void reportStatus(String status, String extra) {
        String eventType = StringDecoder.a("");
        Map<String, Object> args = new ArrayMap<>();
        args.put(StringDecoder.a(""), status);
        args.put(StringDecoder.a(""), extra);
        ReportTask reportTask = new ReportTask(eventType, args);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    /**
     * 错误事件上报接口
     *
     * @param errorCode 错误码
     */
    public static void reportError(String errorCode) {
        String eventType = StringDecoder.a("");
        Map<String, Object> args = new ArrayMap<>();
        args.put(StringDecoder.a(""), errorCode);
        ReportTask reportTask = new ReportTask(eventType, args);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    /**
     * 带事件名称的单参数事件上报接口
     *
     * @param eventName  事件名称
     * @param paramValue 参数值
     */
    public static void reportValue(String eventName, String paramValue) {
        Map<String, Object> args = new ArrayMap<>();
        args.put(StringDecoder.a(""), paramValue);
        ReportTask reportTask = new ReportTask(eventName, args);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    /**
     * 带事件名称的单参数事件上报接口
     *
     * @param eventName  事件名称
     * @param paramValue 参数值
     */
    public static void reportAmount(String eventName, String paramValue) {
        Map<String, Object> args = new ArrayMap<>();
        args.put(StringDecoder.a(""), paramValue);
        ReportTask reportTask = new ReportTask(eventName, args);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    /**
     * 双参数事件上报接口
     *
     * @param status 参数值1
     * @param result 参数值2
     */
    public static void reportTitle(String status, String result) {
        String eventType = StringDecoder.a("");
        Map<String, Object> args = new ArrayMap<>();
        args.put(StringDecoder.a(""), status);
        args.put(StringDecoder.a(""), result);
        ReportTask reportTask = new ReportTask(eventType, args);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    /**
     * 双参数事件上报接口
     *
     * @param eventName 参数值1
     * @param target    参数值2
     */
    public static void reportEvent(String eventName, String target) {
        String eventType = StringDecoder.a("");
        Map<String, Object> args = new ArrayMap<>();
        args.put(StringDecoder.a(""), eventName);
        args.put(StringDecoder.a(""), target);
        ReportTask reportTask = new ReportTask(eventType, args);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    /**
     * 双参数事件上报接口
     *
     * @param eventName  参数值1
     * @param eventValue 参数值2
     */
    public static void reportResult(String eventName, String eventValue) {
        String eventType = StringDecoder.a("");
        Map<String, Object> args = new ArrayMap<>();
        args.put(StringDecoder.a(""), eventName);
        args.put(StringDecoder.a(""), eventValue);
        ReportTask reportTask = new ReportTask(eventType, args);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    /**
     * 默认事件上报接口，标志位为 false
     *
     * @param source 参数值
     */
    public static void reportOnce(String source) {
        reportWithState(source, false);
    }

    /**
     * 上报带一个参数和一个标志位的事件
     *
     * @param source    参数值
     * @param triggered 标志位
     */
    public static void reportWithState(String source, boolean triggered) {
        String eventName = StringDecoder.a("");
        Map<String, Object> args = new ArrayMap<>();
        args.put(StringDecoder.a(""), source);
        args.put(StringDecoder.a(""), triggered);
        ReportTask reportTask = new ReportTask(eventName, args);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    /**
     * 计数事件上报接口，两个数值以字符串形式上报
     *
     * @param count 计数值
     * @param total 总数
     */
    public static void reportCounts(int count, int total) {
        String eventType = StringDecoder.a("");
        Map args = new ArrayMap<>();
        args.put(StringDecoder.a(""), "" + total);
        args.put(StringDecoder.a(""), "" + count);
        ReportTask reportTask = new ReportTask(eventType, args);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    /**
     * 上报 EVENT_AD_CONFIG 事件
     *
     * @param source  参数值1
     * @param source1 参数值2
     * @param info    可选信息，为空时不上报
     */
    public static void reportOptional(String source, String source1, String info) {
        Map<String, Object> args = new ArrayMap<>();
        args.put(StringDecoder.a(""), source);
        args.put(StringDecoder.a(""), source1);
        if (!TextUtils.isEmpty(info)) {
            args.put(StringDecoder.a(""), info);
        }
        ReportTask reportTask = new ReportTask(EVENT_AD_CONFIG, args);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    /**
     * 上报详情接口，参数键为 KEY_PAGE_ID 和 KEY_AD_ID
     * <p>事件上报只触发 {@link AdManager2.StatsListener#onEventReported} 回调
     *
     * @param eventName  KEY_PAGE_ID 对应的值
     * @param eventValue KEY_AD_ID 对应的值
     */
    public static void reportDetail(String eventName, String eventValue) {
        String eventTag = StringDecoder.a("");
        Map<String, Object> args = new ArrayMap<>();
        args.put(KEY_PAGE_ID, eventName);
        args.put(KEY_AD_ID, eventValue);
        ReportTask reportTask = new ReportTask(eventTag, args, 1);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    /**
     * 单参数事件上报接口
     * <p>事件上报只触发 {@link AdManager2.StatsListener#onEventReported} 回调
     *
     * @param paramValue 参数值
     */
    public static void reportSimple(String paramValue) {
        String eventName = StringDecoder.a("");
        Map args = new ArrayMap<>();
        args.put(StringDecoder.a(""), "" + paramValue);
        ReportTask reportTask = new ReportTask(eventName, args, 1);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }

    /**
     * 上报带标志位的事件，并附带 KEY_APP_VERSION
     * <p>事件上报会触发 {@link AdManager2.StatsListener#onEventReported} 和 {@link AdManager2.StatsListener#onDataUpdated} 回调
     *
     * @param source    参数值
     * @param triggered 标志位
     */
    public static void reportFlagged(String source, boolean triggered) {
        String eventName = StringDecoder.a("");
        Map<String, Object> args = new ArrayMap<>();
        args.put(StringDecoder.a(""), KEY_APP_VERSION);
        args.put(StringDecoder.a(""), source);
        args.put(StringDecoder.a(""), triggered);
        ReportTask reportTask = new ReportTask(eventName, args, 2);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(reportTask);
    }


    /**
     * 事件上报异步任务
     * <p>
     * 上报模式：
     * - 模式0：仅触发onDataUpdated回调
     * - 模式1：仅触发onEventReported回调
     * - 模式2：两个回调都触发
     */
    public static class ReportTask implements Runnable {
        private String eventName;              // 事件名称
        private Map<String, Object> params = new ArrayMap<>();  // 事件参数
        private int mode;                      // 上报模式：0=第一回调，1=第二回调，2=双回调

        /**
         * 构造方法 - 默认模式0
         *
         * @param name 事件名称
         * @param args 事件参数
         */
        public ReportTask(String name, Map<String, Object> args) {
            eventName = name;
            this.params = args;
            this.mode = 0;
        }

        /**
         * 构造方法 - 指定上报模式，参数会被复制
         *
         * @param name  事件名称
         * @param args  事件参数
         * @param type  上报模式（0/1/2）
         */
        public ReportTask(String name, Map<String, Object> args, int type) {
            params.putAll(args);
            eventName = name;
            this.mode = type;
        }

        @Override
        public void run() {
            JSONObject eventData = new JSONObject(params);
            // 根据模式触发回调
            if (mode == 0) {
                EventReporter2.dispatchPrimary(eventName, eventData);
            } else if (mode == 1) {
                EventReporter2.dispatchSecondary(eventName, eventData);
            } else if (mode == 2) {
                EventReporter2.dispatchSecondary(eventName, eventData);
                EventReporter2.dispatchPrimary(eventName, eventData);
            }
        }
    }

    /**
     * 事件参数键名常量
     */
    public interface EventKeys {
        interface PageKeys {
            String PAGE_NAME = StringDecoder.a("");
            String PAGE_TITLE = StringDecoder.a("");
            String PAGE_ID = StringDecoder.a("");
            String PAGE_TYPE = StringDecoder.a("");
            String PAGE_FROM = StringDecoder.a("");
            String PAGE_STATE = StringDecoder.a("");
        }

        interface ActionKeys {
            String ACTION_NAME = StringDecoder.a("");
            String ACTION_TARGET = StringDecoder.a("");
        }
    }

    public interface ParamKeys {
        String PARAM_NAME = StringDecoder.a("");
        String PARAM_VALUE = StringDecoder.a("");
        String PARAM_TYPE = StringDecoder.a("");
        String PARAM_SOURCE = StringDecoder.a("");
        String PARAM_ID = StringDecoder.a("");
        String PARAM_EXTRA = StringDecoder.a("");
        String PARAM_TIME = StringDecoder.a("");
        String PARAM_STATE = StringDecoder.a("");
    }

    public interface ValueKeys {
        String VALUE_NAME = StringDecoder.a("");
        String VALUE_COUNT = StringDecoder.a("");
        String VALUE_SIZE = StringDecoder.a("");
        String VALUE_RATE = StringDecoder.a("");
        String VALUE_TIME = StringDecoder.a("");
        String VALUE_TYPE = StringDecoder.a("");
        String VALUE_SOURCE = StringDecoder.a("");
        String VALUE_STATE = StringDecoder.a("");
    }
}

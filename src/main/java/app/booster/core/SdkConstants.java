package app.booster.core;

public class SdkConstants {

    public static final String CONST_A = StringDecoder.decode("");

    public static final String CONST_B = StringDecoder.decode("");

    public static final String CONST_C = StringDecoder.decode("");

    public static final String CONST_D = StringDecoder.decode("");

    public static final String SAMPLING_DB = "mimosdk_samplinganalysis";
    public static final String FEEDBACK_DB = "mimosdk_adfeedback";

    public static final String KEY_EVENT = "e";
    public static final String KEY_NAME = "n";
    public static final String KEY_TIMESTAMP = "ts";
    public static final String KEY_EXTRA = "ex";
    public static final String KEY_DOWN_X = "downX";
    public static final String KEY_DOWN_Y = "downY";
    public static final String KEY_UP_X = "upX";
    public static final String KEY_UP_Y = "upY";
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";

    public static final String KEY_PLUGIN_NAME = "pn";

    public static final String SDK_NAME = "sdk.union.mimo";
    public static final String KEY_APP_VERSION_CODE = "avc";
    public static final String KEY_APP_VERSION_NAME = "avn";

    public static class EventConstants {
        private EventConstants() {
        }

        public static final String PACKAGE_NAME = "com.miui.systemAdSolution";
        public static final String DIAGNOSIS_LOG_TABLE = "systemadsolution_sdkdiagnosislog";

        public static final String KEY_E = "e";
        public static final String KEY_R = "r";
        public static final String KEY_BIZ = "biz";
        public static final String KEY_TRACE_ID = "traceId";
        public static final String KEY_TAG_ID = "tagId";
        public static final String KEY_VER = "ver";
        public static final String KEY_PVER = "pver";
        public static final String KEY_LAT = "lat";
        public static final String KEY_AD_ID = "adId";
        public static final String KEY_AS = "as";
        public static final String KEY_DLAT = "dlat";
        public static final String KEY_TEMPLATE = "template";
        public static final String KEY_RESOURCE = "resource";
        public static final String KEY_AT = "at";
        public static final String KEY_A_KEY = "aKey";

        public static final String KEY_N = "n";
        public static final String KEY_PN = "pn";
        public static final String KEY_FS = "fs";
        public static final String KEY_URL = "url";
        public static final String KEY_MSG = "msg";
        public static final String KEY_UP_ID = "upId";

        public static final String PLATFORM = "mimo";

        //STAGE
        public static final String STAGE_REQUEST = "REQUEST";
        public static final String STAGE_SDK_REQUEST = "SDK_REQUEST";
        public static final String STAGE_DOWNLOAD = "DOWNLOAD";
        public static final String STAGE_LOAD = "LOAD";
        public static final String STAGE_CACHE = "CACHE";
        public static final String STAGE_PLUGIN_UPDATE = "PLUGIN_UPDATE";
        public static final String STAGE_PLUGIN_INIT = "PLUGIN_INIT";
        public static final String STAGE_IMPRESS = "IMPRESS";
        public static final String STAGE_END_PAGE_VIEW = "END_PAGE_VIEW";
        public static final String STAGE_POPUP_WINDOW = "POPUP_WINDOW";

        //REQUEST
        public static final String REQUEST_FAIL = "request_fail";
        public static final String HTTP_ERROR = "http_error";
        public static final String REQUEST_EXCEPTION = "request_exception";
        public static final String REQUEST_TIMEOUT = "request_timeout";
        public static final String REQUEST_ERROR = "request_error";
        public static final String REQUEST_SUCCESS = "request_success";

        public static final String INVALID_RESPONSE = "invalid_response";

        public static final String CACHE_FAIL = "cache_fail";
        public static final String CACHE_HIT = "cache_hit";

        public static final String LOAD_SUCCESS = "load_success";
        public static final String CREATE_VIEW_FAIL = "create_view_fail";

        //DOWNLOAD
        public static final String DOWNLOAD_FAIL = "download_fail";
        public static final String DOWNLOAD_SUCCESS = "download_success";
        public static final String DOWNLOAD_TIMEOUT = "download_timeout";
        public static final String DOWNLOAD_HIT = "download_hit";

        public static final String SUCCESS = "success";
        public static final String EXISTED = "existed";
        public static final String FAIL_EXISTENT = "fail_existent";
        public static final String FAIL_NONEXISTENT = "fail_nonexistent";
        public static final String CREATE_VIEW_FAIL_ALT = "create_view_fail";

        //IMPRESS
        public static final String IMPRESS_WINDOW_FOCUS = "impress_window_focus";
        public static final String IMPRESS_1P = "impress_1p";
        public static final String IMPRESS_HALF_AREA = "impress_half_area";
        public static final String IMPRESS_CLICK_IGNORE = "impress_click_ignore";
        public static final String IMPRESS_TRUE = "impress_true";

        public static final String VIEW_A = "view_a";
        public static final String VIEW_B = "view_b";

        public static final String OPEN = "open";
        public static final String CLOSE = "close";
        public static final String TRIGGER_A = "trigger_a";
        public static final String TRIGGER_B = "trigger_b";
        public static final String POPUP_REWARD_JUMP = "popup_reward_jump";
        public static final String POPUP_REWARD_QUIT = "popup_reward_quit";
        public static final String POPUP_REWARD_CONTINUE = "popup_reward_continue";

        public static final String SOCKET_TIMEOUT_EXCEPTION = "SocketTimeoutException";
        public static final String TIMEOUT = "Timeout";
        public static final String AD_INFO_EMPTY = "adInfoEmpty";
        public static final String TEMPLATE_URL_EMPTY = "templateUrlEmpty";
        public static final String TEMPLATE_ACHIEVE_FAIL = "templateAchieveFail";
        public static final String RESOURCE_ACHIEVE_FAIL = "resourceAchieveFail";
        public static final String AD_VIEW_NULL = "adViewNull";

        public static final String URL_EMPTY = "url_empty";
        public static final String READ_LOCAL_FAIL = "read_local_fail";
        public static final String AD_INFO_NULL = "adInfo_null";
        public static final String RECOURSE_KEY_NULL = "recourse_key_null";

        public static final String MOVE_PLUGIN_FAILED = "movePluginFailed";

        public static final String VERIFY_SIGNATURE_FAILED = "verifySignatureFailed";

        public static final String LOW_VERSION_PLUGIN_DOWNLOAD = "lowVersionPluginDownload";
        public static final String NO_LAUNCH_IN_PLUGIN = "noLaunchInPlugin";
        public static final String MD5_MISMATCHED = "MD5_mismatched";
        public static final String HTTP_CONNECTION_ESTABLISH_FAILED = "HttpConnectionEstablishFailed";
        public static final String NO_PLUGIN_NAME = "noPluginName";
        public static final String CRASH_MORE_THEN_MAX_TIME = "crashMoreThenMaxTime";
        public static final String NO_NETWORK = "noNetwork";
        public static final String HTTP_UNAUTHORIZED = "httpUnauthorized";
        public static final String PLUGIN_ALREADY_EXIST = "pluginAlreadyExist";
        public static final String RESPONSE_ERROR = "responseError";
        public static final String RESPONSE_CODE_ERROR = "responseCodeError";

        public static final String DOWNLOAD_FAILED = "downloadFailed";
        public static final String CREATE_VIEW_FAILED = "createViewFailed";
    }
}

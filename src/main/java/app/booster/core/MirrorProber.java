package app.booster.core;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * 国内镜像探测
 */
public class MirrorProber implements Runnable {
    private static final String TAG = MirrorProber.class.getSimpleName();
    private ConfirmAction listener;//开始读取数据前回调
    private FlagState cancelChecker;
    private ProbeCallback callback;

    private HttpURLConnection connection;
    private int startIndex;

    public MirrorProber(ConfirmAction listener, FlagState cancelChecker, ProbeCallback callback, int startIndex) {
        this.cancelChecker = cancelChecker;
        this.listener = listener;
        this.startIndex = startIndex;
        this.callback = callback;
    }

    private boolean isCancelled() {
        return Thread.currentThread().isInterrupted() || cancelChecker.isEnabled();
    }

    private void drainStream() throws IOException {
        if (listener != null) {
            listener.onConfirm();
        }
        BufferedInputStream in = new BufferedInputStream(connection.getInputStream());
        try {
            final byte[] b = new byte[1024];
            while (!cancelChecker.isEnabled() && in.read(b, 0, b.length) != -1) {
            }
            in.close();
        } catch (Exception e) {
            in.close();
        }
    }

    private boolean probeUrl(String path) {
        try {
            URL url = new URL(path);
            connection = (HttpURLConnection) url.openConnection();
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(false);
            connection.setConnectTimeout(3000);
            connection.setRequestProperty(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            drainStream();
            return true;
        } catch (Exception e) {
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return false;
    }

    @Override
    public void run() {
        boolean result = false;//false 失败 true成功
        List<String> list = Arrays.asList(BoostApplication.getInstance().getResources().getStringArray(R.array.download_resource_cn_array));
        for (int i = 0; i <= list.size(); i++) {
            String imgurl = null;
            result = true;
            while (result && !isCancelled()) {
                imgurl = list.get((startIndex + i) % list.size());
                result = probeUrl(imgurl);
            }
        }
        if (!cancelChecker.isEnabled()) {
            if (callback != null){
                callback.onError(null);
            }
        }
    }
}

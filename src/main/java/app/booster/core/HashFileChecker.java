package app.booster.core;

import android.text.TextUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 散列文件检查
 *
 */
public class HashFileChecker implements ActionHandler {
    @Override
    public String getType() {
        return StringDecoder.decode("");
    }

    @Override
    public int verify(UpdateScheduler.PendingRequest request) {
        if (request != null && getType().equals(request.sourceType)) {
            if (SdkFacade.getConfig(request.packageName) == null) {
                // 没有配置
                return 0;
            }

            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(request.key);
            } catch (JSONException e) {
                e.printStackTrace();
                return 0;
            }
            // 期望的散列值
            String desMd5 = jsonObject.optString(StringDecoder.decode(""));
            if (TextUtils.isEmpty(desMd5)) {
                return 1;
            }

            // 获取文件名
            String fileName = jsonObject.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(fileName)) {
                String filePath = SdkFacade.getFilePath(fileName, request.packageName);
                File file = new File(filePath);
                String fileMd5 = HashUtils.getFileMd5(file.getAbsolutePath());
                if (fileMd5 != null && fileMd5.equals(desMd5)) {
                    // 文件的散列值一致
                    return 1;
                }
            }
        }
        return 0;

    }

}

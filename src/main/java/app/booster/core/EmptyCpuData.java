package app.booster.core;

import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.Collections;
import java.util.List;

/** 资讯列表中不带内容的条目（广告位等），只记录展示状态 */
public class EmptyCpuData implements IBasicCPUData {
    public String title = StringDecoder.decode("");
    public boolean loaded;
    public int sizeType;
    public int styleType;

    @Override
    public String getType() {
        return StringDecoder.decode("");
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getAuthor() {
        return "";
    }

    @Override
    public String getBrandName() {
        return "";
    }

    @Override
    public String getThumbUrl() {
        return "";
    }

    @Override
    public String getUpdateTime() {
        return "";
    }

    /**
     * Empty lists and "" instead of null, so list code can read any field without null checks.
     */
    @Override
    public List<String> getImageUrls() {
        return Collections.emptyList();
    }

    @Override
    public List<String> getSmallImageUrls() {
        return Collections.emptyList();
    }

    @Override
    public int getDuration() {
        // No duration or play count, so both are 0.
        return 0;
    }

    @Override
    public int getPlayCounts() {
        return 0;
    }

    /**
     * Impressions and clicks do nothing here, so such an entry never reports to the ad SDK. The
     * loaded field holds its state instead.
     */
    @Override
    public void onImpression(View view) {
    }

    @Override
    public void handleClick(View view) {
    }

    @Override
    public String getAdLogoUrl() {
        return "";
    }
}

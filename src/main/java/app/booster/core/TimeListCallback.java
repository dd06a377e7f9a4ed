package app.booster.core;

import com.shoveller.wxclean.bean.TimeListBean;

import java.util.ArrayList;

public interface TimeListCallback {
    void onTimeListReady(long queryStartTime, ArrayList<TimeListBean> timeList);
}

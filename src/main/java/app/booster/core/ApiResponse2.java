package app.booster.core;

import com.google.gson.annotations.SerializedName;

/**
 * API响应数据模型，用于反序列化服务器返回的JSON响应
 */
public class ApiResponse2 {

    @SerializedName("ret")
    private int ret;

    @SerializedName("serverTime")
    private Long serverTime;

    @SerializedName("result")
    private boolean result;

    // 获取返回码
    public int getRet() {
        return ret;
    }

    // 获取服务器时间
    public Long getServerTime() {
        return serverTime;
    }

    // 获取操作结果
    public boolean getResult() {
        return result;
    }

    // 设置操作结果
    public void setResult(boolean result) {
        this.result = result;
    }

    // 设置返回码
    public void setRet(int ret) {
        this.ret = ret;
    }

    // 设置服务器时间
    public void setServerTime(Long serverTime) {
        this.serverTime = serverTime;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + ret + StringDecoder.decode("") + serverTime + StringDecoder.decode("") + result + "}";
    }
}

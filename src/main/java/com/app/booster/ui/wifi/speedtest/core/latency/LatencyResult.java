package com.app.booster.ui.wifi.speedtest.core.latency;

import android.os.Parcel;
import android.os.Parcelable;

import app.booster.core.StringDecoder;

public class LatencyResult implements Parcelable {

    private int latencyMs;

    private String host;

    private String ip;

    public LatencyResult() {

    }

    public int getLatencyMs() {
        return latencyMs;
    }

    public String getHost() {
        return host;
    }

    public String getIp() {
        return ip;
    }

    public void setLatencyMs(int latencyMs) {
        this.latencyMs = latencyMs;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + latencyMs + StringDecoder.decode("") + ip + '\'' + StringDecoder.decode("") + host + '\'' + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.latencyMs);
        dest.writeString(this.ip);
        dest.writeString(this.host);
    }

    public LatencyResult(Parcel in) {
        this.latencyMs = in.readInt();
        this.ip = in.readString();
        this.host = in.readString();
    }

    public static final Creator<LatencyResult> CREATOR = new Creator<LatencyResult>() {
        @Override
        public LatencyResult createFromParcel(Parcel source) {
            return new LatencyResult(source);
        }

        @Override
        public LatencyResult[] newArray(int size) {
            return new LatencyResult[size];
        }
    };
}

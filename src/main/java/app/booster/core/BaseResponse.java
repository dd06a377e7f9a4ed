package app.booster.core;

import com.google.gson.annotations.SerializedName;

/** The server's envelope: status code, message and the payload. */
public class BaseResponse<T> {
    /**
     * Gson matches the JSON keys "code", "msg" and "data". Renaming the fields leaves parsing
     * unchanged; changing the keys does not.
     */
    @SerializedName("code")
    private int statusCode;
    @SerializedName("msg")
    private String message;
    @SerializedName("data")
    private T data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

package app.booster.core;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    @FormUrlEncoded
    @POST("promote/report/token")
    Observable<BaseResponse<ApiResponse>> reportToken(@FieldMap HashMap<String, String> maps);

    @Headers("location_api:info")
    @GET
    Observable<ApiResponse3> fetchUrlInfo(@Url String url);

    @GET("http://service.example/api/v1/processImage/operate/advertisement/advList")
    Observable<AdListResponse> fetchAdList();

    @GET("http://service.example/api/v1/processImage/operate/advertisement/iconList")
    Observable<ProcessListResponse> fetchIconList();

    @GET
    Observable<BaseResponse<ApiResponse2>> fetchUrl(@Url String url);

    @GET
    Observable<ReportPayload> fetchInfo(@Url String url, @Query("protocol") int pt, @Query("pkg") String kk, @Query("did") String value);

    @POST("https://riskcontrol.avlyun.com/query_risk")
    Observable<BaseResponse<RiskResult>> checkRisk(@Body RequestBody args);

    @Headers("location_api:info")
    @GET("http://service.example/api/v1/processImage/operate/advertisement/dataCount")
    Observable<AdCountResult> reportAdCount(@Query("id") long pCode, @Query("type") int typeCode, @Query("name") String normalPlacement, @Query("action") String behavior);

    @GET("http://api.ipify.org")
    Call<ResponseBody> fetchPublicIp();

    @GET("http://www.google.com")
    Call<ResponseBody> fetchConnectivityProbe();
}

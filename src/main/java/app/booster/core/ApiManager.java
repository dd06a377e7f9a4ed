package app.booster.core;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {

    private static final String BASE_URL = StringDecoder.decode("");

    private static volatile ApiService service = null;

    private static Retrofit retrofit;

    private static ApiManager instance = null;

    public static String APP_KEY_PARAM = StringDecoder.decode("");

    public static String CHANNEL_PARAM = StringDecoder.decode("");

    public ApiManager(){
        initRetrofit();
    }

    public static ApiManager getInstance(){
        if (instance == null) {
            synchronized (ApiManager.class) {
                if (instance == null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    public ApiService getService(){

        if (service == null){
            synchronized (ApiService.class){
                service = retrofit.create(ApiService.class);
            }
        }
        return service;
    }
    public void initRetrofit() {

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new CommonParamsInterceptor())
                .build();

        RxJava2CallAdapterFactory rxAdapter = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(rxAdapter)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

}

package com.android.snovendor.rest;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/*
Singleton that creates the Retrofit API only once.
*/

public class RestClient {
    /**
     * Both fields are static; myRetroApis is set only by the constructor, so it exists once the
     * single instance has been built.
     */
    private static RestClient myRetrofitClient;
    private static VendorAPI myRetroApis;

    private RestClient() {

        // Logging
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // request bodies carry login credentials, so only basic request info is logged
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // add logging as last interceptor
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);

        // Retrofit requires the base URL to end in "/"; the relative paths in VendorAPI resolve
        // against it. The system property vendor.api.url points the app at another server.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("vendor.api.url", VendorAPI.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();

        myRetroApis = retrofit.create(VendorAPI.class);

    }

    /**
     * synchronized keeps concurrent first callers from building two clients.
     */
    public static synchronized RestClient getInstance() {
        if (null == myRetrofitClient) {
            myRetrofitClient = new RestClient();
        }
        return myRetrofitClient;
    }

    public VendorAPI getMyApi() {
        return myRetroApis;
    }

    public static synchronized VendorAPI getClient(){
        return getInstance().getMyApi();
    }
}

/*
 * Declares the server endpoints as Retrofit calls. Paths resolve relative to BASE_URL, which must
 * keep its trailing slash. Every response is typed Object, so Gson yields untyped maps and lists.
 */
package com.android.snovendor.rest;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface VendorAPI {
    final static String BASE_URL ="https://vendor-api.example/json/";

    @GET("list_order.php")
    Call<Object>orders(@Query("PK_ACCOUNT")int PK_ACCOUNT,
                       @Query("STATUS")String STATUS,
                       @Query("USER_DATE_TIME")String USER_DATE_TIME);
    @GET("details_order.php")
    Call<Object>orderDetails(@Query("ORDER_ID")int ORDER_ID);

    /**
     * Multipart sends each RequestBody as a named form part.
     */
    @Multipart
    @POST("complete_this_order.php")
    Call<Object>completeOrder(@Part("ORDER_ID")RequestBody ORDER_ID);

    @Multipart
    @POST("login.php")
    Call<Object>login(@Part("EMAIL")RequestBody EMAIL,
                      @Part("PASSWORD")RequestBody PASSWORD);
}

/*
 * Retrofit interface that fetches the remote Config with a GET whose relative path comes from the
 * caller, adding "alt" and "token" query parameters.
 */
package com.pelnenix.fooddelivery.allinone;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestService {

    @GET("{url}")
    Call<Config> getConfig(@Path("url") String url,
                           @Query("alt") String responseType,
                           @Query("token") String uid);
}

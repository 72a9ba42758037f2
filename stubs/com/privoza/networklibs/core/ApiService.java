/*
 * Stand-in for the app maker's REST client library (not in the first commit, not served): the
 * service interface of its server, as a Retrofit interface. The replacement server is
 * stubs/server/LocalApiServer.java.
 */
package com.privoza.networklibs.core;

import com.privoza.networklibs.core.model.AppUpdate;
import com.privoza.networklibs.core.model.ResponseApiForgotPassword;
import com.privoza.networklibs.core.network.DataType;
import com.privoza.networklibs.core.network.NetResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    @DataType(AppUpdate.class)
    @GET("api/check-update")
    Call<NetResponse> getCheckUpdate(@Query("package") String packageName, @Query("language") String language);

    @DataType(ResponseApiForgotPassword.class)
    @POST("api/forgot-password")
    Call<NetResponse> postApiForgotPassword(@Body Map<String, String> body);
}

/*
 * Part of the stand-in for the app maker's REST client library: the callback callers pass to
 * enqueue; a 2xx answer reaches onSuccess with the NetResponse, anything else onFailed.
 */
package com.privoza.networklibs.core.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class NetworkCallback implements Callback<NetResponse> {

    public abstract void onSuccess(Object response);

    public abstract void onFailed(NetworkError error);

    @Override
    public void onResponse(Call<NetResponse> call, Response<NetResponse> response) {
        if (response.isSuccessful()) {
            onSuccess(response.body());
        } else {
            onFailed(new NetworkError(response.code(), response.message()));
        }
    }

    @Override
    public void onFailure(Call<NetResponse> call, Throwable t) {
        onFailed(new NetworkError(0, String.valueOf(t.getMessage())));
    }
}

/*
 * Turns Retrofit's two callback paths into onSuccess and onError: a non-2xx response becomes an
 * HttpException carrying the code and error body, and a 2xx with a null body becomes a
 * NullBodyException. A transport failure is passed through unchanged, and only a non-null body
 * ever reaches onSuccess.
 */
package com.commit451.easycallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class EasyCallback<T> implements Callback<T> {

    /**
     * The call
     */
    private Call<T> call;

    /**
     * The response from the server
     */
    private Response<T> response;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        this.call = call;
        this.response = response;
        if (!response.isSuccessful()) {
            onError(new HttpException(response.code(), response.errorBody()));
        } else if (response.body() == null) {
            onError(new NullBodyException());
        } else {
            onSuccess(response.body());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Only the call is recorded here, so the response field keeps whatever an earlier
        // onResponse stored, or stays null.
        this.call = call;
        onError(t);
    }

    public abstract void onSuccess(T data);

    public abstract void onError(Throwable t);
}

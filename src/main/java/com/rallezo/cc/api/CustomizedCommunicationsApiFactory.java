/*
 * Builds a Retrofit client for CustomizedCommunications against the given base URL, using a
 * default OkHttp client and LoganSquare to map JSON bodies onto the model types.
 */
package com.rallezo.cc.api;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class CustomizedCommunicationsApiFactory {

    public static CustomizedCommunications create(String baseUrl) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient.build())
                .addConverterFactory(LoganSquareConverterFactory.create())
                .build();

        return retrofit.create(CustomizedCommunications.class);
    }

}

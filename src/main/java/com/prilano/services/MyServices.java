/*
 * Declares the library's HTTP calls for Retrofit. Every call is a GET whose address the caller
 * passes through @Url. Each one answers a Call, which runs with enqueue or execute and converts
 * the response into the model type named.
 */
package com.prilano.services;

import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Categories;
import com.prilano.services.model.Contents;
import com.prilano.services.model.ResponseApi;
import com.prilano.services.model.User;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface MyServices {
    @GET
    Call<Banners> getBanners(@Url String url);

    @GET
    Call<ArrayNews> getArrayNews(@Url String url);

    @GET
    Call<Contents> getContents(@Url String url);

    @GET
    Call<Contents> getContent(@Url String url);

    @GET
    Call<Categories> getCategories(@Url String url);

    @GET
    Call<ResponseApi> borrow(@Url String url);

    @GET
    Call<User> login(@Url String url);

    @GET
    Call<ResponseApi> logout(@Url String url);

    /**
     * Answers the raw body, left for the caller to read and close.
     */
    @GET
    Call<ResponseBody> getDownloadEbooks(@Url String url);
}

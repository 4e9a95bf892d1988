package br.com.velrerix.data.network.service;

import br.com.velrerix.domain.model.event.EventCategory;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.Message;
import br.com.velrerix.models.ResetPassword;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.Map;

import model.EventModel;
import share.ShareContent;

/**
 * The app's backend.
 */
public interface VelreRixApi {

    @POST("users/reset-password")
    Call<Message> getResetPassword(@Body ResetPassword resetPassword);

    // events

    @GET("events")
    Call<BaseListResponse<EventModel>> listEvents(@Query("offset") long offset, @Query("limit") long limit, @QueryMap Map<String, String> filters);

    @GET("events/categories")
    Call<BaseListResponse<EventCategory>> listEventCategories();

    @GET("events/{id}")
    Call<EventModel> getEvent(@Path("id") long id);

    @POST("events/{id}/share")
    Call<ShareContent> shareEvent(@Path("id") long id);
}

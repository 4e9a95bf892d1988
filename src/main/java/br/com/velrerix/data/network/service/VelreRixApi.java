package br.com.velrerix.data.network.service;

import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.Message;
import br.com.velrerix.models.ResetPassword;
import br.com.velrerix.models.hymnal.Hymnal;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's backend.
 */
public interface VelreRixApi {

    @POST("users/reset-password")
    Call<Message> getResetPassword(@Body ResetPassword resetPassword);

    // hymnal

    /** A page of a hymnal's hymns; query filters by code or title. */
    @GET("hymnals/{hymnalId}/hymns")
    Call<BaseListResponse<Hymnal>> getHymnalBook(@Path("hymnalId") long hymnalId, @Query("query") String query, @Query("offset") long offset);

    @GET("hymns/{id}")
    Call<Hymnal> getHymnalDetail(@Path("id") long id);

    // bible

    /** The whole Bible text as JSON (a list of books), stored by the app on the first download. */
    @GET("bible")
    Call<String> getBible();
}

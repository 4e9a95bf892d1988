package br.com.velrerix.data.network.service;

import br.com.velrerix.models.Message;
import br.com.velrerix.models.ResetPassword;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's backend.
 */
public interface VelreRixApi {

    @POST("users/reset-password")
    Call<Message> getResetPassword(@Body ResetPassword resetPassword);
}

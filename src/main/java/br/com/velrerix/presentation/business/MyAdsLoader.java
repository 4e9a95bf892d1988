/*
 * Fetches the signed-in user's ads, stores them in the static MyAddsActivity.anuncios and only
 * then starts the given intent. An empty array is stored as null. An unsuccessful response, a
 * missing body or a network failure shows a generic toast and opens nothing.
 */
package br.com.velrerix.presentation.business;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;

import org.json.JSONArray;
import org.json.JSONException;

import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.ibcentralsantoandre.R;
import callback.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;
import services.RetrofitServices;
import util.ToastHelper;

/**
 * Opens MyAddsActivity with the signed-in user's ads, fetched first into MyAddsActivity.anuncios
 * (null when the user has none, so the screen shows its "no ads" text).
 */
public final class MyAdsLoader {

    private MyAdsLoader() {
    }

    public static void open(Activity activity, Intent intent) {
        RetrofitServices.create(VelreRixApi.class).getMyAds().enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    ToastHelper.show(activity, R.string.error_internet_generic);
                    return;
                }
                try {
                    // Gson's array is converted to org.json's by way of its JSON text: [] becomes
                    // null, and a parse error also leaves null while still opening the screen.
                    MyAddsActivity.anuncios = response.body().size() == 0 ? null : new JSONArray(response.body().toString());
                } catch (JSONException e) {
                    MyAddsActivity.anuncios = null;
                }
                // The field is set before the start, so it holds this response when the screen
                // opens.
                activity.startActivity(intent);
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                ToastHelper.show(activity, R.string.error_internet_generic);
            }
        }, activity));
    }
}

package callback;

import android.app.Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that hands the answer to a listener, unless the screen that asked for it is
 * already destroyed.
 */
public class ApiCallback<T> implements Callback<T> {

    /** A screen that can tell whether it is gone. */
    public interface ActivityCallback {
        boolean isActivityDestroyed();
    }

    /** Receives the answer. */
    public interface ApiCallbackListener<T> {
        void onResponse(Call<T> call, Response<T> response);

        void onFailure(Call<T> call, Throwable t);
    }

    private final ApiCallbackListener<T> listener;
    private final Object owner;

    /** owner: the screen that asked, an ActivityCallback or an Activity (or null). */
    public ApiCallback(ApiCallbackListener<T> listener, Object owner) {
        this.listener = listener;
        this.owner = owner;
    }

    private boolean isGone() {
        if (owner instanceof ActivityCallback) return ((ActivityCallback) owner).isActivityDestroyed();
        return owner instanceof Activity && ((Activity) owner).isDestroyed();
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!isGone()) listener.onResponse(call, response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (!isGone() && !call.isCanceled()) listener.onFailure(call, t);
    }
}

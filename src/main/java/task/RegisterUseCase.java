/*
 * Sends an e-mail registration to the backend and turns the answer into one RegisterListener call.
 * The constructor builds the request from the session's tenant id and the form fields; execute
 * enqueues it. The static callback chooses among error, e-mail confirmation and immediate sign-in,
 * and UpdateInformationUseCase reuses it with its own error text and token.
 */
package task;

import android.app.Activity;


import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.ResponseErrorHelper;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.LoginRequest;
import callback.ApiCallback;
import common.SessionManager;
import listener.RegisterListener;
import retrofit2.Call;
import retrofit2.Response;
import services.RetrofitServices;

/**
 * Registers a user by e-mail. When the backend signs the user in at once (an Authorization header
 * comes back), the session keeps the user and the header; otherwise the e-mail must be confirmed.
 */
public class RegisterUseCase {

    private final Activity activity;
    private final RegisterListener listener;
    private final LoginRequest request;

    /**
     * The bound makes one object both the source of strings and the receiver of results.
     */
    public <A extends Activity & RegisterListener> RegisterUseCase(A activity, String email, String password, String name,
                                                                   String mobilePhone, String churchUri) {
        this.activity = activity;
        this.listener = activity;
        // The tenant id is read when the use case is built, not when execute runs.
        this.request = new LoginRequest(SessionManager.getInstance().getTenantId(), email, password, name, mobilePhone, churchUri);
    }

    public void execute() {
        RetrofitServices.create(VelreRixApi.class).register(request).enqueue(callback(activity, listener, R.string.register_msg_error, null));
    }

    /**
     * The answer handling shared with UpdateInformationUseCase, which already holds its
     * Authorization header (knownAuthorization).
     */
    static ApiCallback<BasicUserPerson> callback(Activity activity, RegisterListener listener, int errorRes, String knownAuthorization) {
        return new ApiCallback<>(new ApiCallback.ApiCallbackListener<BasicUserPerson>() {
            @Override
            public void onResponse(Call<BasicUserPerson> call, Response<BasicUserPerson> response) {
                String header = response.headers().get("Authorization");
                // A header in the answer wins over knownAuthorization; registration passes null,
                // so a success without a header ends in onEmailRegistrationSuccess.
                String authorization = header != null ? header : knownAuthorization;
                if (!response.isSuccessful()) {
                    // ResponseErrorHelper builds the message from the failed answer and the
                    // errorRes text.
                    listener.showErrorMessage(ResponseErrorHelper.parseError(response, activity.getString(errorRes)).getError().getMessage());
                } else if (authorization == null) {
                    listener.onEmailRegistrationSuccess();
                } else {
                    SessionManager session = SessionManager.getInstance();
                    // User first, then header, then onLoginSuccess, so the listener finds a
                    // complete session.
                    session.saveUser(response.body());
                    session.putString(SessionManager.KEY_AUTHORIZATION, authorization);
                    listener.onLoginSuccess();
                }
            }

            @Override
            public void onFailure(Call<BasicUserPerson> call, Throwable t) {
                // UnknownHostException marks a host that cannot be resolved, shown as no internet;
                // every other failure gets the generic text.
                listener.showErrorMessage(activity.getString(t instanceof java.net.UnknownHostException
                        ? R.string.error_internet_unavailable : R.string.error_internet_generic));
            }
        }, activity);
    }
}

/*
 * Sends the missing profile fields for one user with the Authorization token its sign-in returned,
 * and reports the outcome through RegisterUseCase's shared callback. Because the token is passed
 * as knownAuthorization, a success signs the user in whenever the token is set, even when the
 * answer has no header.
 */
package task;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.ibcentralsantoandre.R;
import listener.RegisterListener;
import services.RetrofitServices;

/**
 * Completes a sign-in whose account lacks data (name, mobile phone, church) with the token that
 * sign-in gave; on success the user is signed in.
 */
public class UpdateInformationUseCase {

    private final Activity activity;
    private final RegisterListener listener;
    private final Long userId;
    private final String authorization;
    private final Map<String, String> fields = new HashMap<>();

    public <A extends Activity & RegisterListener> UpdateInformationUseCase(A activity, Long userId, String name,
                                                                            String mobilePhone, String churchUri, String authorization) {
        this.activity = activity;
        this.listener = activity;
        this.userId = userId;
        this.authorization = authorization;
        fields.put("name", name);
        fields.put("mobilePhone", mobilePhone);
        // HashMap keeps null values, so a null argument stays in the map under its key.
        fields.put("tertiaryGroup", churchUri);
    }

    public void execute() {
        RetrofitServices.create(VelreRixApi.class).updateInformation(authorization, userId, fields)
                .enqueue(RegisterUseCase.callback(activity, listener, R.string.register_msg_error_updating_information, authorization));
    }
}

package br.com.velrerix.data.network.util;

import retrofit2.Call;

/**
 * Cancels requests still in flight when a screen goes away.
 */
public final class CallCanceller {

    private CallCanceller() {
    }

    public static void cancel(Call<?>... calls) {
        for (Call<?> call : calls) {
            if (call != null && !call.isCanceled()) call.cancel();
        }
    }
}

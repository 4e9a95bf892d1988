package br.com.velrerix.data.network.util;

import com.google.gson.Gson;

import br.com.velrerix.models.Message;
import retrofit2.Response;

/**
 * Reads the backend's error body ({"success": false, "error": {"message": "..."}}) into a Message,
 * falling back to a given text when the body is missing or unreadable.
 */
public final class ResponseErrorHelper {

    private ResponseErrorHelper() {
    }

    public static Message parseError(Response<?> response, String fallbackMessage) {
        Message message = null;
        try {
            if (response.errorBody() != null) {
                message = new Gson().fromJson(response.errorBody().string(), Message.class);
            }
        } catch (Exception ignored) {
            // an unreadable body falls back to the given text
        }
        if (message == null || message.getError() == null || message.getError().getMessage() == null) {
            message = new Message(false, new Message.Error(fallbackMessage));
        }
        return message;
    }
}

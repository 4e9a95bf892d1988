package br.com.velrerix.models;

/**
 * The backend's plain answer: a success flag, or an error with its message.
 */
public class Message {

    private boolean success;
    private Error error;

    public Message(boolean success, Error error) {
        this.success = success;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public Error getError() {
        return error;
    }

    /** The error's message, or null. */
    public String getMessage() {
        return error == null ? null : error.getMessage();
    }

    public static class Error {
        private String message;

        public Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}

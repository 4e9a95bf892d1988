package listener;

/**
 * Receives the outcome of a registration or of completing a sign-in's data.
 */
public interface RegisterListener {

    /** Signed in at once: the session holds the user and the Authorization header. */
    void onLoginSuccess();

    /** Registered; the e-mail must be confirmed before signing in. */
    void onEmailRegistrationSuccess();

    void showErrorMessage(String errorMessage);

    void showWarningMessage(String message);
}

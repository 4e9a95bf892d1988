/*
 * Holds the six values of a Facebook sign-in request, fixed at construction. It has no getters, so
 * its private fields can only be read by reflection, for example by a serializer that turns the
 * object into a request body.
 */
package br.com.velrerix.models.facebook;

/**
 * Sign-in with a Facebook token, with the data that completes the registration.
 */
public class LoginFacebookRequest {

    private final String email;
    private final String name;
    private final String mobilePhone;
    private final String tertiaryGroup;
    private final String oneSignalUserId;
    private final String accessToken;

    /**
     * Each argument is stored exactly as given, with no check for null, blank or badly formed
     * values.
     */
    public LoginFacebookRequest(String email, String name, String mobilePhone, String tertiaryGroup,
                                String oneSignalUserId, String accessToken) {
        this.email = email;
        this.name = name;
        this.mobilePhone = mobilePhone;
        this.tertiaryGroup = tertiaryGroup;
        this.oneSignalUserId = oneSignalUserId;
        this.accessToken = accessToken;
    }
}

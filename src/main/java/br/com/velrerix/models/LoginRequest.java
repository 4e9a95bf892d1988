/*
 * Carries e-mail sign-in credentials for a tenant. The six-argument constructor adds the
 * registration fields, which the three-argument constructor leaves null.
 */
package br.com.velrerix.models;

/**
 * E-mail and password sign-in, or registration when the name, phone and church come along.
 */
public class LoginRequest {

    private final int tenantId;
    private final String email;
    private final String password;
    private String name;
    private String mobilePhone;
    private String tertiaryGroup;

    public LoginRequest(int tenantId, String email, String password) {
        this.tenantId = tenantId;
        this.email = email;
        this.password = password;
    }

    /**
     * Delegates to the three-argument constructor first, so the credentials are set the same way
     * for both sign-in and registration.
     */
    public LoginRequest(int tenantId, String email, String password, String name, String mobilePhone, String tertiaryGroup) {
        this(tenantId, email, password);
        this.name = name;
        this.mobilePhone = mobilePhone;
        this.tertiaryGroup = tertiaryGroup;
    }
}

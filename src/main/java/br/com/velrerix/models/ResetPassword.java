package br.com.velrerix.models;

/**
 * A request for a password reset email.
 */
public class ResetPassword {

    private final String email;
    private final int tenantId;

    public ResetPassword(String email, int tenantId) {
        this.email = email;
        this.tenantId = tenantId;
    }
}

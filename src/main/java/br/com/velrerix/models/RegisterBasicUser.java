package br.com.velrerix.models;

/**
 * The account part of a personal data update: its id and the split name.
 */
public class RegisterBasicUser {

    private final Long id;
    private final String firstName;
    private final String lastName;

    public RegisterBasicUser(Long id, String firstName, String lastName) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
    }
}

package br.com.velrerix.models;

/**
 * The account behind a person: its id and e-mail.
 */
public class User {

    private Long id;
    private String email;

    public Long getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }
}

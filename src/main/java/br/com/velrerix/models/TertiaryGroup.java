package br.com.velrerix.models;

/**
 * A church (tertiary group) the user belongs to (minimal: its logo).
 */
public class TertiaryGroup {

    private String logo;

    public String getLogo() {
        return logo;
    }
}

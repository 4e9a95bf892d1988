package br.com.velrerix.models;

/**
 * The signed-in person (minimal: what the membership card and small group screens read).
 */
public class BasicUserPerson {

    private String resourceUri;
    private String fullName;
    private String photo;
    private String birthday;
    private TertiaryGroup tertiaryGroup;
    private String memberResourceUri;
    private String membershipId;
    private boolean shepherd;
    private boolean member;

    public String getResourceUri() {
        return resourceUri;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getBirthday() {
        return birthday;
    }

    public TertiaryGroup getTertiaryGroup() {
        return tertiaryGroup;
    }

    public String getMemberResourceUri() {
        return memberResourceUri;
    }

    public String getMembershipId() {
        return membershipId;
    }

    public boolean getShepherd() {
        return shepherd;
    }

    public boolean getMember() {
        return member;
    }
}

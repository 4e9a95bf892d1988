/*
 * Holds the signed-in person as read-only data whose only setter is setCpf. GetUserUseCase builds
 * its UserModel from fullName, the account's e-mail, cpf and birthday, and from mobilePhone,
 * falling back to phone when mobilePhone is null. UpdateUserUseCase hands a whole instance to
 * SessionManager to keep.
 */
package br.com.velrerix.models;

/**
 * The signed-in person: account, personal data, church and address.
 */
public class BasicUserPerson {

    /**
     * A Long, so an absent id stays null rather than 0.
     */
    private Long id;
    /**
     * May be null; GetUserUseCase reads the e-mail through it with a null-safe call, so a missing
     * account yields a null e-mail.
     */
    private User user;
    private String fullName;
    private String photo;
    private String birthday;
    private String baptism;
    private String wedding;
    private String phone;
    /**
     * Preferred over phone when both exist; phone is used only when this is null.
     */
    private String mobilePhone;
    private String cpf;
    private String gender;
    private String userType;
    private TertiaryGroup tertiaryGroup;
    private Location location;
    /**
     * These flags are primitives, so any flag the data leaves out reads as false.
     */
    private boolean localAdmin;
    private boolean regionAdmin;
    private boolean teamMember;
    private String resourceUri;
    private String memberResourceUri;
    private String membershipId;
    private boolean shepherd;
    private boolean member;
    private boolean cellLeader;
    private SubGroup subgroup;

    public Long getId() {
        return id;
    }

    public User getUser() {
        return user;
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

    public String getBaptism() {
        return baptism;
    }

    public String getWedding() {
        return wedding;
    }

    public String getPhone() {
        return phone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getCpf() {
        return cpf;
    }

    /**
     * The only mutator here, so cpf is the one field that can change after the object is built.
     */
    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getGender() {
        return gender;
    }

    public String getUserType() {
        return userType;
    }

    public TertiaryGroup getTertiaryGroup() {
        return tertiaryGroup;
    }

    public Location getLocation() {
        return location;
    }

    public boolean isLocalAdmin() {
        return localAdmin;
    }

    public boolean isRegionAdmin() {
        return regionAdmin;
    }

    public boolean isTeamMember() {
        return teamMember;
    }

    public String getResourceUri() {
        return resourceUri;
    }

    public String getMemberResourceUri() {
        return memberResourceUri;
    }

    public String getMembershipId() {
        return membershipId;
    }

    /**
     * Named with get rather than is, unlike the other boolean getters such as isLocalAdmin.
     */
    public boolean getShepherd() {
        return shepherd;
    }

    public boolean getMember() {
        return member;
    }

    public boolean isCellLeader() {
        return cellLeader;
    }

    /** The user's sub-group (its advertising plans and promo video). */
    public SubGroup getSubgroup() {
        return subgroup;
    }
}

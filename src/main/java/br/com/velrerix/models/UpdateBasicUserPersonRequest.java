/*
 * Holds the body of a personal data update as immutable data. Every field is final and set by a
 * single constructor, so any change needs a new instance. It nests the account's id and split
 * name, an inline Photo and the flattened address.
 */
package br.com.velrerix.models;

/**
 * The body of a personal data update.
 */
public class UpdateBasicUserPersonRequest {

    private final String mobilePhone;
    private final String phone;
    private final String birthday;
    private final String gender;
    private final String group;
    private final String tertiaryGroup;
    private final Photo photo;
    /**
     * The account part of the update: its id with the name split into first and last.
     */
    private final RegisterBasicUser user;
    private final String userType;
    private final String cpf;
    private final String wedding;
    private final String baptism;
    private final LocationUpdateRequest location;

    /**
     * Stores every argument as given, without checks, so a null argument stays null in the body.
     */
    public UpdateBasicUserPersonRequest(String mobilePhone, String phone, String birthday, String gender, String group,
                                        String tertiaryGroup, Photo photo, RegisterBasicUser user, String userType,
                                        String cpf, String wedding, String baptism, LocationUpdateRequest location) {
        this.mobilePhone = mobilePhone;
        this.phone = phone;
        this.birthday = birthday;
        this.gender = gender;
        this.group = group;
        this.tertiaryGroup = tertiaryGroup;
        this.photo = photo;
        this.user = user;
        this.userType = userType;
        this.cpf = cpf;
        this.wedding = wedding;
        this.baptism = baptism;
        this.location = location;
    }
}

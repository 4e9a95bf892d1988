package br.com.velrerix.data.network.model.member;

/**
 * A church member's profile (only the photo is read).
 */
public class MemberProfileResponse {

    private String photo;

    public String getPhoto() {
        return photo;
    }
}

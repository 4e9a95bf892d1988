package br.com.velrerix.models.smallgroup;

/**
 * Asks to join a small group: the person's and the group's resource URIs.
 */
public class AssociateSmallGroupRequest {

    private final String person;
    private final String smallGroup;

    public AssociateSmallGroupRequest(String person, String smallGroup) {
        this.person = person;
        this.smallGroup = smallGroup;
    }
}

package br.com.velrerix.models.smallgroup;

/**
 * The user's membership of a small group: approved, or pending the group's approval.
 */
public class SmallGroupMembership {

    private Long id;
    private boolean approved;
    private SmallGroup smallGroup;

    public SmallGroupMembership(Long id, boolean approved, SmallGroup smallGroup) {
        this.id = id;
        this.approved = approved;
        this.smallGroup = smallGroup;
    }

    public Long getId() {
        return id;
    }

    public boolean isApproved() {
        return approved;
    }

    public SmallGroup getSmallGroup() {
        return smallGroup;
    }
}

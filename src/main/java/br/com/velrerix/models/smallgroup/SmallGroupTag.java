package br.com.velrerix.models.smallgroup;

/**
 * A small group as a tag of the groups screen: available (UNKNOWN), approved or pending, with the
 * membership id once the user belongs to it.
 */
public class SmallGroupTag {

    public enum Status { UNKNOWN, APPROVED, PENDING }

    private final Long id;
    private final String name;
    private final String description;
    private final Status status;
    private final String resourceUri;
    private final Long membershipId;

    public SmallGroupTag(Long id, String name, String description, Status status, String resourceUri) {
        this(id, name, description, status, resourceUri, null);
    }

    public SmallGroupTag(Long id, String name, String description, Status status, String resourceUri, Long membershipId) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.status = status;
        this.resourceUri = resourceUri;
        this.membershipId = membershipId;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Status getStatus() {
        return status;
    }

    public String getResourceUri() {
        return resourceUri;
    }

    public Long getMembershipId() {
        return membershipId;
    }
}

/*
 * Holds a joinable small group. The constructor sets the name, description and resource URI. id
 * has no setter, so it is null unless it is filled in by reflection.
 */
package br.com.velrerix.models.smallgroup;

/**
 * A small group the user can join (kept apart from domain.model.smallgroup.SmallGroup).
 */
public class SmallGroup {

    /**
     * The id is boxed, so null means that no id was supplied.
     */
    private Long id;
    private String name;
    private String description;
    private String resourceUri;

    public SmallGroup(String name, String description, String resourceUri) {
        this.name = name;
        this.description = description;
        this.resourceUri = resourceUri;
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

    public String getResourceUri() {
        return resourceUri;
    }
}

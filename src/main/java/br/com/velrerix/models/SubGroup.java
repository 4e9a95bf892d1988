package br.com.velrerix.models;

/**
 * The church's sub-group: its group, its main church and visitors group, and how many churches it has.
 */
public class SubGroup {

    private Long id;
    private String group;
    private String masterChurchGroup;
    private String visitorsGroup;
    private int totalTertiaryGroups;
    private String promoVideoUrl;

    public Long getId() {
        return id;
    }

    public String getGroup() {
        return group;
    }

    public String getMasterChurchGroup() {
        return masterChurchGroup;
    }

    public String getVisitorsGroup() {
        return visitorsGroup;
    }

    public int getTotalTertiaryGroups() {
        return totalTertiaryGroups;
    }

    /** The link of the sub-group's video promoting its advertising plans. */
    public String getPromoVideoUrl() {
        return promoVideoUrl;
    }
}

package br.com.velrerix.models;

/**
 * The church's sub-group: its group, its main church and visitors group, and how many churches it has.
 */
public class SubGroup {

    private long id;
    private String group;
    private String masterChurchGroup;
    private String visitorsGroup;
    private int totalTertiaryGroups;

    public long getId() {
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
}

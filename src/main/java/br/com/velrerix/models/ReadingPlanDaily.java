package br.com.velrerix.models;

import java.io.Serializable;

/**
 * One day of a reading plan: its number, title, summary and verse, and whether the user read it.
 */
public class ReadingPlanDaily implements Serializable {

    private Long id;
    private Integer day;
    private String name;
    private String description;
    private String verse;
    private boolean wasRead;

    public ReadingPlanDaily() {
    }

    /** The header entry of a plan's day list: the plan's name and description. */
    public ReadingPlanDaily(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public Long getId() {
        return id;
    }

    public Integer getDay() {
        return day;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getVerse() {
        return verse;
    }

    public boolean getWasRead() {
        return wasRead;
    }

    public void setWasRead(boolean wasRead) {
        this.wasRead = wasRead;
    }
}

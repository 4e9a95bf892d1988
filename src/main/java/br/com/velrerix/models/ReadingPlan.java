package br.com.velrerix.models;

import java.io.Serializable;

/**
 * A reading plan: its cover, name and description, the share of its days the user has read, and
 * whether it is exclusive to subscribers.
 */
public class ReadingPlan implements Serializable {

    private Long id;
    private String name;
    private String description;
    private String imgUri;
    private int percentRead;
    private Boolean exclusiveContent;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImgUri() {
        return imgUri;
    }

    public int getPercentRead() {
        return percentRead;
    }

    public void setPercentRead(int percentRead) {
        this.percentRead = percentRead;
    }

    public Boolean getExclusiveContent() {
        return exclusiveContent;
    }
}

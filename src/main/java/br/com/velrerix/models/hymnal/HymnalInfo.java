/*
 * Groups one hymn's credits, glossary entries and history text into a single Serializable unit.
 * There are no setters, so every field is filled from outside by reflection.
 */
package br.com.velrerix.models.hymnal;

import java.io.Serializable;
import java.util.List;

/**
 * A hymn's credits, glossary and history.
 */
public class HymnalInfo implements Serializable {

    private HymnalCopyright copyright;
    /**
     * This is null when the source sends no glossary, and it may be an empty list.
     */
    private List<HymnalGlossary> glossary;
    private String history;

    public HymnalCopyright getCopyright() {
        return copyright;
    }

    public List<HymnalGlossary> getGlossary() {
        return glossary;
    }

    public String getHistory() {
        return history;
    }
}

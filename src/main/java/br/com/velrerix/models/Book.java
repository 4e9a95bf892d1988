package br.com.velrerix.models;

import java.util.List;

/**
 * A book of the downloaded Bible: abbreviation, name and chapters.
 */
public class Book {

    public String abbrev;
    public String book;
    public List<Chapter> chapters;

    /** The chapter at that 0-based index, or null when the book has no such chapter. */
    public Chapter getChapter(int index) {
        return index >= 0 && index < chapters.size() ? chapters.get(index) : null;
    }
}

package br.com.velrerix.models;

import java.io.Serializable;
import java.util.List;

/**
 * A book as the passage picker lists it: name, abbreviation and each chapter's verse count.
 */
public class BookSummary implements Serializable {

    public String book;
    public String abbrev;
    public List<Integer> verseCounts;

    public BookSummary(String book, String abbrev, List<Integer> verseCounts) {
        this.book = book;
        this.abbrev = abbrev;
        this.verseCounts = verseCounts;
    }
}

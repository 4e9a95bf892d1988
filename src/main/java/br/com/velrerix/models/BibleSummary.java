package br.com.velrerix.models;

import java.io.Serializable;
import java.util.List;

/**
 * The downloaded Bible's books, for the passage picker.
 */
public class BibleSummary implements Serializable {

    public List<BookSummary> bookSummaryList;

    public BibleSummary(List<BookSummary> bookSummaryList) {
        this.bookSummaryList = bookSummaryList;
    }

    /** The summary of the book with that abbreviation, or null. */
    public BookSummary getBook(String abbrev) {
        for (BookSummary book : bookSummaryList) {
            if (book.abbrev.equals(abbrev)) return book;
        }
        return null;
    }
}

package events;

import br.com.velrerix.models.Book;

/**
 * The Bible is downloaded and stored; book is the one the reader is on.
 */
public class DownloadCompletedEvent {

    public final Book book;

    public DownloadCompletedEvent(Book book) {
        this.book = book;
    }
}

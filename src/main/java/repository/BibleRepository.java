/*
 * Keeps the Bible as one JSON file of books in the app's files directory and serves books and
 * per-book verse counts from it. The parsed list is cached in memory: save fills it, the first
 * read after init loads it from the file, and init clears it. init must run first, since file is
 * null until then.
 */
package repository;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import br.com.velrerix.models.BibleSummary;
import br.com.velrerix.models.Book;
import br.com.velrerix.models.BookSummary;
import br.com.velrerix.models.Chapter;

/**
 * The downloaded Bible, kept on the device as the backend's JSON (a list of books).
 */
public final class BibleRepository {

    private static File file;
    private static List<Book> books;

    private BibleRepository() {
    }

    public static void init(Context context) {
        file = new File(context.getFilesDir(), "bible.json");
        books = null;
    }

    public static boolean isDownloaded() {
        return file.exists();
    }

    /** Stores the downloaded Bible; fails on text that is no list of books. */
    public static void save(String json) throws IOException {
        List<Book> parsed = new Gson().fromJson(json, new TypeToken<List<Book>>() { }.getType());
        // Parsing before writing keeps text that is not a non-empty list of books from replacing
        // the stored file; Gson yields null for empty input, and malformed JSON throws an
        // unchecked exception that BibleDownloader catches.
        if (parsed == null || parsed.isEmpty()) throw new IOException("empty Bible");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        books = parsed;
    }

    private static List<Book> books() {
        if (books == null) {
            try {
                // Loads the file on first use; a missing or unreadable file becomes an
                // IllegalStateException, and isDownloaded tells callers whether the file exists.
                books = new Gson().fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), new TypeToken<List<Book>>() { }.getType());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return books;
    }

    /** The book with that abbreviation, or null. */
    public static Book getBook(String abbrev) {
        for (Book book : books()) {
            if (book.abbrev.equals(abbrev)) return book;
        }
        return null;
    }

    public static BibleSummary getSummary() {
        List<BookSummary> summaries = new ArrayList<>();
        for (Book book : books()) {
            List<Integer> verseCounts = new ArrayList<>();
            // One entry per chapter, in chapter order: a book with chapters of 31 and 25 verses
            // gives [31, 25].
            for (Chapter chapter : book.chapters) verseCounts.add(chapter.verses.size());
            summaries.add(new BookSummary(book.book, book.abbrev, verseCounts));
        }
        return new BibleSummary(summaries);
    }
}

/*
 * Turns a list of BookSummary entries into clickable rows. Each row shows the book name and passes
 * its abbreviation and the selection listener to the view holder, which reports taps.
 */
package br.com.velrerix.presentation.bible;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BookSummary;

import java.util.List;

public class BookAdapter extends RecyclerView.Adapter<BookViewHolder> {

    public Context context;
    public List<BookSummary> books;

    public BookViewHolder.BookSelectListener listener;

    public BookAdapter(Context context, List<BookSummary> books, BookViewHolder.BookSelectListener listener) {
        this.context = context;
        this.books = books;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BookViewHolder holder, int position) {
        BookSummary book = books.get(position);
        // String.valueOf turns a null name into the text "null" instead of throwing.
        holder.nameView.setText(String.valueOf(book.book));
        // Set on every bind because holders are recycled; a stale abbreviation would report the
        // wrong book.
        holder.abbrev = book.abbrev;
        holder.listener = listener;
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_book, parent, false);
        return new BookViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list is held as passed in, not copied, and must not be null.
        return books.size();
    }

}

/*
 * Shows a grid of the numbers 1 to count, five per row, for the book chosen in BibleNavigation,
 * and hands the tapped number to BibleFilterActivity. The BibleSummary travels in the arguments
 * under one key set by withSummary, which VerseFilterFragment reuses along with refresh and the
 * adapter; that subclass changes only count and onNumberSelected. refresh builds a new adapter
 * from the current navigation state on each call, through the Refreshable interface of
 * BibleFilterPagerAdapter. Before onCreateView has run, refresh does nothing.
 */
package br.com.velrerix.presentation.bible;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BibleSummary;
import br.com.velrerix.models.BookSummary;
import util.BibleNavigation;

/**
 * Chapter page of the picker: a grid of the current book's chapter numbers; a tap passes the
 * chapter to the host activity.
 */
public class ChapterFilterFragment extends Fragment implements BibleFilterPagerAdapter.Refreshable {

    public RecyclerView listNumbers;

    public static ChapterFilterFragment newInstance(BibleSummary bibleSummary) {
        return withSummary(new ChapterFilterFragment(), bibleSummary);
    }

    static <F extends Fragment> F withSummary(F fragment, BibleSummary bibleSummary) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARG_BIBLE_SUMMARY", bibleSummary);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** How many numbers the grid shows for the current passage. */
    int count(BookSummary book) {
        // verseCounts holds one entry per chapter, so its size is the chapter count: a book with
        // 50 entries shows the numbers 1 to 50.
        return book.verseCounts.size();
    }

    void onNumberSelected(int number) {
        ((BibleFilterActivity) requireActivity()).onChapterSelected(number);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listNumbers = (RecyclerView) inflater.inflate(R.layout.fragment_bible_filter_numbers, container, false);
        listNumbers.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        refresh();
        return listNumbers;
    }

    @Override
    public void refresh() {
        // onCreateView calls this after setting listNumbers; before the view exists there is no
        // grid to fill.
        if (listNumbers == null) return;
        BibleSummary summary = (BibleSummary) requireArguments().getSerializable("ARG_BIBLE_SUMMARY");
        // The book is read from BibleNavigation on every refresh rather than stored, so a refresh
        // after the navigation changed shows the new book's numbers.
        int count = count(summary.getBook(BibleNavigation.getBook()));
        listNumbers.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_number, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(String.valueOf(position + 1));
                // Positions start at 0 and numbers at 1: position 0 shows and selects 1.
                holder.itemView.setOnClickListener(v -> onNumberSelected(position + 1));
            }

            @Override
            public int getItemCount() {
                // count is captured when the adapter is built; a new count needs another refresh.
                return count;
            }
        });
    }
}

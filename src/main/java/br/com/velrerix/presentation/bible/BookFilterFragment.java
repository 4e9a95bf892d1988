/*
 * Book tab of the filter pager. It lists the books from the BibleSummary in its arguments and
 * passes a tapped book's abbreviation to the hosting BibleFilterActivity. That activity updates
 * the navigation and moves to the chapter tab. The fragment must be hosted by BibleFilterActivity,
 * because the callback casts its activity to that type.
 */
package br.com.velrerix.presentation.bible;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BibleSummary;

public class BookFilterFragment extends Fragment implements BookViewHolder.BookSelectListener, BibleFilterPagerAdapter.Refreshable {

    public View rootView;
    public RecyclerView listBooks;

    public static BookFilterFragment newInstance(BibleSummary bibleSummary){
        BookFilterFragment fragment = new BookFilterFragment();
        Bundle bundle = new Bundle();
        // The summary is passed through arguments so it survives fragment recreation, which
        // requires BibleSummary to be Serializable.
        bundle.putSerializable("ARG_BIBLE_SUMMARY", bibleSummary);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void setupList(){
        BibleSummary summary = (BibleSummary) getArguments().getSerializable("ARG_BIBLE_SUMMARY");
        // Needs rootView, so setupList can only run after inflation in onCreateView.
        listBooks = rootView.findViewById(R.id.listBooks);
        listBooks.setHasFixedSize(true);
        listBooks.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        BookAdapter bookAdapter = new BookAdapter(requireContext(), summary.bookSummaryList, this);
        listBooks.setAdapter(bookAdapter);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bible_filter_book, container, false);
        setupList();
        return rootView;
    }

    @Override
    public void onBookSelected(String bookAbbrev) {
        ((BibleFilterActivity)requireActivity()).onBookSelected(bookAbbrev);
    }

    /**
     * Empty because the book list does not depend on the navigation state.
     */
    @Override
    public void refresh() {
    }
}

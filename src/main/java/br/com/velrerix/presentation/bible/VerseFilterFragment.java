package br.com.velrerix.presentation.bible;

import br.com.velrerix.models.BibleSummary;
import br.com.velrerix.models.BookSummary;
import util.BibleNavigation;

/**
 * Verse page of the picker: a grid of the current chapter's verse numbers; a tap passes the verse
 * to the host activity, which closes the picker.
 */
public class VerseFilterFragment extends ChapterFilterFragment {

    public static VerseFilterFragment newInstance(BibleSummary bibleSummary) {
        return withSummary(new VerseFilterFragment(), bibleSummary);
    }

    @Override
    int count(BookSummary book) {
        return book.verseCounts.get(BibleNavigation.getChapter() - 1);
    }

    @Override
    void onNumberSelected(int number) {
        ((BibleFilterActivity) requireActivity()).onVerseSelected(number);
    }
}

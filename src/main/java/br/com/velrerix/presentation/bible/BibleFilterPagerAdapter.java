/*
 * Supplies the three filter pages (book, chapter, verse) to a ViewPager, each built from the same
 * BibleSummary. The activity calls showChapterPage or showVersePage to record which page has just
 * become relevant. The resulting notifyDataSetChanged makes the ViewPager ask getItemPosition
 * about each live fragment. That callback refreshes the matching page in place instead of having
 * it recreated.
 */
package br.com.velrerix.presentation.bible;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BibleSummary;

public class BibleFilterPagerAdapter extends FragmentPagerAdapter{

    /**
     * getItemPosition casts every page object to this type, so each page fragment must implement
     * it.
     */
    public interface Refreshable{
        void refresh();
    }

    public final Context context;
    public final BibleSummary summary;


    /**
     * Starts at 0 and is changed only by showChapterPage (to 1) and showVersePage (to 2).
     */
    public int selectedPage;
    public BibleFilterPagerAdapter(FragmentManager fm, Context context, BibleSummary summary) {
        super(fm);
        this.context = context;
        this.summary = summary;
    }

    @Override
    public int getItemPosition(Object object) {

        Refreshable refreshObject = (Refreshable)object;

        // Example: after a book is picked selectedPage is 1, so only the chapter fragment
        // refreshes, and the book and verse pages are left as they are.
        if (selectedPage == 1 && object instanceof ChapterFilterFragment){
            if (refreshObject != null){
                refreshObject.refresh();
            }
        } else if (selectedPage == 2 && object instanceof VerseFilterFragment){
            if (refreshObject != null){
                refreshObject.refresh();
            }
        }

        // The visible pages refresh themselves above, so positions are reported as unchanged
        return POSITION_UNCHANGED;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0 to 2 give an empty title rather than an error.
        String title = "";

        switch (position){
            case 0:
                title = context.getString(R.string.bible_filter_title_book);
                break;
            case 1:
                title = context.getString(R.string.bible_filter_title_chapter);
                break;
            case 2:
                title = context.getString(R.string.bible_filter_title_verse);
                break;
        }
        return title;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment frag;
        switch (position){
            case 0:
                frag = BookFilterFragment.newInstance(summary);
                break;
            case 1:
                frag = ChapterFilterFragment.newInstance(summary);
                break;
            case 2:
                frag = VerseFilterFragment.newInstance(summary);
                break;
            default:
                // Only positions 0 to 2 exist, matching getCount.
                throw new IllegalArgumentException();
        }
        return frag;
    }

    public void showChapterPage(){
        selectedPage = 1;
        notifyDataSetChanged();
    }

    public void showVersePage(){
        selectedPage = 2;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return 3;
    }
}

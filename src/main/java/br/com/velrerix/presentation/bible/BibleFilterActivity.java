/*
 * Three-step picker for book, chapter and verse, shown as tabs over a ViewPager. Each selection
 * writes into the shared BibleNavigation state and resets the finer fields to 1. It then asks the
 * adapter to refresh the next page and swipes to it. Choosing a verse closes the activity, and the
 * launching BibleFragment reloads from BibleNavigation rather than reading a result intent.
 */
package br.com.velrerix.presentation.bible;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BibleSummary;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import repository.BibleRepository;
import util.BibleNavigation;

public class BibleFilterActivity extends BaseOldActivity{

    /**
     * Tab to open first: 0 (book) by default, or the value of the "pageItem" extra, which the
     * chapter button sets to 1.
     */
    public int initialPage = 0;

    @BindView(R.id.tabs) public TabLayout tabs;
    @BindView(R.id.viewpager) public ViewPager page;
    public BibleFilterPagerAdapter pagerAdapter;

    public void onBookSelected(String bookAbbrev){
        // Chapter and verse are reset to 1 so they cannot point past the end of the newly chosen
        // book.
        BibleNavigation.setBook(bookAbbrev);
        BibleNavigation.setChapter(1);
        BibleNavigation.setVerse(1);
        // Sets the adapter's selectedPage to 1 and calls notifyDataSetChanged, which makes the
        // chapter page refresh for the new book before the swipe shows it.
        pagerAdapter.showChapterPage();
        page.setCurrentItem(1, true);
    }

    public void onChapterSelected(int chapter){
        BibleNavigation.setChapter(chapter);
        BibleNavigation.setVerse(1);
        pagerAdapter.showVersePage();
        page.setCurrentItem(2, true);
    }

    /**
     * Last step: the chosen verse is stored and the activity ends, and the caller's
     * onActivityResult reloads from BibleNavigation.
     */
    public void onVerseSelected(int verse){
        BibleNavigation.setVerse(verse);
        finish();
    }

    public final void setupPager(){
        BibleSummary bibleSummary = BibleRepository.getSummary();
        pagerAdapter = new BibleFilterPagerAdapter(getSupportFragmentManager(), this, bibleSummary);
        page.setAdapter(pagerAdapter);
        tabs.setupWithViewPager(page);
        tabs.setTabMode(TabLayout.MODE_FIXED);
        // initialPage was already read from the intent in onCreate before setupPager runs.
        page.setCurrentItem(initialPage);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.bible_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().hasExtra("pageItem")){
            initialPage = getIntent().getExtras().getInt("pageItem");
        }

        enableHomeUp();
        setupPager();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_biblie_filter;
    }
}

/*
 * Displays one chapter of the Bible as a verse list, reading the current book, chapter and verse
 * from the shared BibleNavigation state. If the Bible is not yet downloaded, it asks the user
 * first, posts a DownloadRequestEvent on the EventBus and waits for a completed or failed event.
 * Otherwise it loads the verses at once. The book and chapter buttons open BibleFilterActivity,
 * the arrow buttons step through chapters, and the options menu switches between light and dark
 * colors.
 */
package br.com.velrerix.presentation.bible;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.Book;
import br.com.velrerix.models.Chapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import base.BaseFragment;
import util.AlertDialogHelper;
import events.DownloadCompletedEvent;
import events.DownloadFailedEvent;
import events.DownloadRequestEvent;
import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import repository.BibleRepository;
import util.BibleNavigation;

public class BibleFragment extends BaseFragment implements BibleView {
    /**
     * Request code shared by both filter launches, so onActivityResult handles either one the same
     * way.
     */
    private static final int BIBLE_FILTER_INTENT = 1;

    @BindView(R.id.imgLeft) public FloatingActionButton imgLeft;
    @BindView(R.id.imgRight) public FloatingActionButton imgRight;
    @BindView(R.id.btnBookBible) public TextView btnBookBible;
    @BindView(R.id.btnCapBible) public TextView btnCapBible;
    @BindView(R.id.lnLoading) public LinearLayout lnLoading;
    @BindView(R.id.bible_container_view) public View layout;
    @BindView(R.id.listVerse) public RecyclerView listVerse;

    /**
     * Views related to the downloading process error;
     */
    @BindView(R.id.fragment_home_bottom_navigation_bible_error_layout) public LinearLayout errorView;
    @BindView(R.id.error_text) public TextView errorText;
    @BindView(R.id.error_subtext) public TextView errorSubtext;
    @BindView(R.id.error_icon) public ImageView errorIcon;

    /**
     * Cached current book; loadVerses fetches a new one only when BibleNavigation points at a
     * different abbreviation.
     */
    public Book book;
    /**
     * Kept from onCreateOptionsMenu so the theme methods can toggle the day and night items; it is
     * null before the menu is created.
     */
    public Menu menu;
    /**
     * Created on the first successful chapter load and reused afterwards; theme changes are
     * skipped while it is null.
     */
    public VerseAdapter verseAdapter;

    @Override
    public void setHeaderVisible(boolean visible)
    {
        // Overrides the base behavior with a no-op, so header visibility requests have no effect
        // on this screen.
        return;
    }

    /**
     * Shows the loading layout and a progress dialog, then posts the request. The result arrives
     * later through one of the onEventMainThread handlers, each of which dismisses the dialog.
     */
    public void startDownload() {
        lnLoading.setVisibility(View.VISIBLE);
        showProgressDialog(getString(R.string.bible_text_downloading));
        EventBus.getDefault().post(new DownloadRequestEvent());
    }

    private void onDownloadCancel(DialogInterface dialog, int id) {
        dialog.dismiss();
        // Cancelling either download dialog closes the host activity, because the screen has no
        // text to show without the Bible.
        finishHost();
    }

    private void onDownloadRetry(DialogInterface dialog, int id) {
        // Retry repeats the whole start sequence, including posting a new DownloadRequestEvent.
        BibleFragment.this.startDownload();
    }

    public final void hideLoading() {
        lnLoading.setVisibility(View.GONE);
    }

    public final void showLoading() {
        lnLoading.setVisibility(View.VISIBLE);
    }

    public final void setupListeners() {
        LinearLayoutManager llm = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        listVerse.setLayoutManager(llm);
        imgLeft.setOnClickListener(this::onPreviousChapter);
        imgRight.setOnClickListener(this::onNextChapter);
    }

    public void finishHost() {
        requireActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DownloadCompletedEvent event) {
        // The downloaded book replaces the cached one; loadVerses still fetches from the
        // repository if its abbreviation differs from BibleNavigation.
        book = event.book;
        // The progress dialog is dismissed before loading, so it is gone by the time the verses
        // appear.
        dismissProgressDialog();
        loadVerses();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DownloadFailedEvent event) {
        // The loading layout stays visible behind the retry dialog because no verses have been
        // loaded.
        showLoading();
        dismissProgressDialog();
        showDownloadDialog(
                getString(R.string.bible_dialog_download_error_title),
                getString(R.string.bible_dialog_download_error_message),
                getString(R.string.bible_dialog_download_error_positive_btn),
                getString(R.string.bible_dialog_download_error_negative_btn));
    }

    public final void loadVerses() {
        String bookAbbrev = BibleNavigation.getBook();

        // StringUtils.equals treats two nulls as equal and a single null as unequal, so a null
        // abbreviation on either side does not throw here.
        if (book == null || !StringUtils.equals(book.abbrev, bookAbbrev)) {
            book = BibleRepository.getBook(bookAbbrev);
        }

        int chapterNumber = BibleNavigation.getChapter();
        // Chapters are stored from index zero while BibleNavigation counts from 1: chapter 3 reads
        // index 2.
        Chapter chapter = book.getChapter(chapterNumber - 1);

        // When the chapter is null, the list and buttons are left unchanged, but the loading
        // layout is still hidden below.
        if (chapter != null) {
            if (verseAdapter == null) {
                verseAdapter = new VerseAdapter(chapter.verses, getResources().getColor(android.R.color.black), getResources().getColor(R.color.on_primary), BibleFragment.this);
            } else {
                verseAdapter.setVerses(chapter.verses);
            }

            listVerse.setAdapter(verseAdapter);
            // Verse numbers also start at 1, so verse 1 scrolls to position 0.
            listVerse.scrollToPosition(BibleNavigation.getVerse() - 1);

            updateChapterNavigation();
        }

        // Hidden even when no chapter was found, so the loading layout does not stay up after a
        // load attempt.
        hideLoading();
    }

    public final void updateChapterNavigation() {
        btnBookBible.setText(book.book);
        btnCapBible.setText(String.valueOf(BibleNavigation.getChapter()));

        // Example: in a book with 5 chapters, chapter 1 hides the left arrow and chapter 5 hides
        // the right one; any other chapter shows both arrows.
        if (BibleNavigation.getChapter() == 1) {
            imgLeft.hide();
        } else {
            imgLeft.show();
        }

        if (BibleNavigation.getChapter() == book.chapters.size()) {
            imgRight.hide();
        } else {
            imgRight.show();
        }
    }

    public final void showDownloadDialog(String title, String message, String retryButton, String cancelButton) {
        Dialog alertDialog = AlertDialogHelper.createConfirmDialog(
                requireContext(),
                title,
                message,
                BibleFragment.this::onDownloadCancel,
                cancelButton,
                BibleFragment.this::onDownloadRetry,
                retryButton);

        // Non-cancelable, so the dialog can only be left through its retry or cancel button.
        alertDialog.setCancelable(false);

        alertDialog.show();
    }

    private void onPreviousChapter(View view) {
        // Relies on updateChapterNavigation hiding this arrow at chapter 1, so this path does not
        // move the chapter below 1.
        BibleNavigation.setChapter(BibleNavigation.getChapter() - 1);
        // The verse resets to 1 so the new chapter opens at its top.
        BibleNavigation.setVerse(1);

        loadVerses();
    }

    private void onNextChapter(View view) {
        // Likewise, the right arrow is hidden on the last chapter, which keeps this step within
        // the book.
        BibleNavigation.setChapter(BibleNavigation.getChapter() + 1);
        BibleNavigation.setVerse(1);

        loadVerses();
    }

    public final void applyDarkTheme() {
        // Before any verses load there is no adapter to recolor, so the whole theme change is
        // skipped, including the menu items and buttons.
        if (verseAdapter == null)
            return;

        // Leaves only the option to switch back to day visible.
        if (menu != null) {
            menu.findItem(R.id.menu_bible_night).setVisible(false);
            menu.findItem(R.id.menu_bible_day).setVisible(true);
        }

        btnBookBible.setBackgroundResource(R.drawable.bible_border_rounded_on_background_dark);
        btnBookBible.setTextColor(getResources().getColor(R.color.bible_on_background_dark));

        btnCapBible.setBackgroundResource(R.drawable.bible_border_rounded_on_background_dark);
        btnCapBible.setTextColor(getResources().getColor(R.color.bible_on_background_dark));

        imgLeft.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.bible_background_light)));
        imgRight.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.bible_background_light)));

        int color = ContextCompat.getColor(requireContext(), R.color.bible_on_background_light);
        imgLeft.setColorFilter(color);
        imgRight.setColorFilter(color);

        verseAdapter.setTextColor(getResources().getColor(R.color.bible_on_background_dark));
        layout.setBackgroundColor(getResources().getColor(R.color.bible_background_dark));
    }

    public final void applyLightTheme() {
        if (verseAdapter == null)
            return;

        // Mirror of applyDarkTheme: only the night option is left visible.
        if (menu != null) {
            menu.findItem(R.id.menu_bible_day).setVisible(false);
            menu.findItem(R.id.menu_bible_night).setVisible(true);
        }

        btnBookBible.setBackgroundResource(R.drawable.bible_border_rounded_on_background_light);
        btnBookBible.setTextColor(getResources().getColor(R.color.bible_on_background_light));

        btnCapBible.setBackgroundResource(R.drawable.bible_border_rounded_on_background_light);
        btnCapBible.setTextColor(getResources().getColor(R.color.bible_on_background_light));

        imgLeft.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.bible_background_dark)));
        imgRight.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.bible_background_dark)));

        int color = ContextCompat.getColor(requireContext(), R.color.bible_on_background_dark);
        imgLeft.setColorFilter(color);
        imgRight.setColorFilter(color);

        verseAdapter.setTextColor(getResources().getColor(R.color.bible_on_background_light));
        layout.setBackgroundColor(getResources().getColor(R.color.bible_background_light));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keeps the screen on while reading; the flag is set on the host activity's window.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setupListeners();

        // On first use the app asks before downloading. The dialog's positive button runs
        // onDownloadRetry, which starts the download.
        if (!BibleRepository.isDownloaded()) {
            showLoading();
            showDownloadDialog(
                    getString(R.string.bible_dialog_download_title),
                    getString(R.string.bible_dialog_download_message),
                    getString(R.string.bible_dialog_download_positive_btn),
                    getString(R.string.bible_dialog_download_negative_btn));
        } else {
            loadVerses();
        }
    }

    @OnClick(R.id.btnBookBible)
    public void callFilter() {
        Intent intent = new Intent(requireContext(), BibleFilterActivity.class);
        startActivityForResult(intent, BIBLE_FILTER_INTENT);
    }

    @OnClick(R.id.btnCapBible)
    public void callFilterPageChapter() {
        Intent intent = new Intent(requireContext(), BibleFilterActivity.class);
        // Opens the filter on its chapter tab, index 1.
        intent.putExtra("pageItem", 1);
        startActivityForResult(intent, BIBLE_FILTER_INTENT);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code and data are ignored. BibleFilterActivity writes its choice into
        // BibleNavigation, so reloading picks up the new position, and backing out simply reloads
        // the same one.
        if (requestCode == BIBLE_FILTER_INTENT) {
            loadVerses();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu is never called and menu stays null.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Stored before inflating; the inflate call fills in this same Menu object.
        this.menu = menu;
        inflater.inflate(R.menu.menu_bible, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.inflateLayout(inflater, container, savedInstanceState, R.layout.fragment_bible);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering in onDestroy rather than onStop means download events still arrive while
        // the fragment is stopped but not destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_bible_day) {
            applyLightTheme();

            return true;
        }

        if (item.getItemId() == R.id.menu_bible_night) {
            applyDarkTheme();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The check avoids EventBus's exception on double registration, because onStart runs again
        // each time the fragment comes back from being stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}

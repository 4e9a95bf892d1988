/*
 * Checks the passage picker, a pager of three pages: books, chapters and verses. Picking a book
 * stores it, resets the chapter to 1 and moves to the chapter page. Picking a chapter moves to the
 * verse page. Picking a verse stores the chapter and verse in BibleNavigation and finishes the
 * screen. The Bible is downloaded first through a bus event, and the "pageItem" extra picks the
 * page the picker opens on.
 */
package br.com.velrerix.presentation.bible;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.velrerix.testing.AppTest;
import events.DownloadRequestEvent;
import repository.BibleRepository;
import util.BibleNavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BibleFilterActivityTest extends AppTest {

    private static BibleFilterActivity open(int page) {
        EventBus.getDefault().post(new DownloadRequestEvent());
        waitFor(BibleRepository::isDownloaded);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BibleFilterActivity.class);
        // For page 0 the extra is left out, so the screen's own default page applies; the first
        // test shows that default is the book page.
        if (page > 0) intent.putExtra("pageItem", page);
        return Robolectric.buildActivity(BibleFilterActivity.class, intent).setup().get();
    }

    /** The list of the picker's page at that position. */
    private static RecyclerView list(BibleFilterActivity activity, int page) {
        waitFor(() -> activity.page.getCurrentItem() == page);
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>",
        // which is how this page is found.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + activity.page.getId() + ":" + page);
        RecyclerView list = (RecyclerView) fragment.getView();
        // Waits until every adapter item has a child view. Child index then equals adapter
        // position, which holds only while the whole list fits unscrolled.
        waitFor(() -> list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    private static String text(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position)).getText().toString();
    }

    @Test
    public void choosingABookThenChapterThenVerseSetsThePassageAndCloses() {
        BibleFilterActivity activity = open(0);
        RecyclerView books = list(activity, 0);
        assertEquals(3, books.getAdapter().getItemCount());
        assertEquals("Salmos", text(books, 1));

        // Chapter 3 is set first so the reset to 1 on picking a book can be seen.
        BibleNavigation.setChapter(3);
        books.getChildAt(1).performClick();
        assertEquals("sl", BibleNavigation.getBook());
        assertEquals(1, BibleNavigation.getChapter());
        RecyclerView chapters = list(activity, 1);
        assertEquals(3, chapters.getAdapter().getItemCount());

        // Child 1 is chapter 2, and verse child 2 below is verse 3.
        chapters.getChildAt(1).performClick();
        RecyclerView verses = list(activity, 2);
        assertEquals(3, verses.getAdapter().getItemCount());
        assertEquals("3", text(verses, 2));
        verses.getChildAt(2).performClick();
        assertEquals(2, BibleNavigation.getChapter());
        assertEquals(3, BibleNavigation.getVerse());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensOnTheChapterPageOfTheCurrentBook() {
        BibleNavigation.setBook("jo");
        BibleFilterActivity activity = open(1);
        // João has 4 chapters in the stub.
        assertEquals(4, list(activity, 1).getAdapter().getItemCount());
        assertEquals("Bíblia", activity.getTitle().toString());
    }
}

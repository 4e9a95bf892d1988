package br.com.velrerix.presentation.bible;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.testing.AppTest;
import events.DownloadRequestEvent;
import repository.BibleRepository;
import services.RetrofitServices;
import util.BibleNavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BibleActivityTest extends AppTest {

    private ActivityController<BibleActivity> controller;

    /**
     * Every test must open a screen, since the controller is used here unconditionally; for a test
     * that reopened the screen, this destroys the later one.
     */
    @After
    public void closeScreen() {
        // the reader stays registered on the (static) event bus until its screen is destroyed
        controller.pause().stop().destroy();
    }

    private BibleFragmentNew open() {
        controller = Robolectric.buildActivity(BibleActivity.class).setup();
        waitFor(() -> true);
        return (BibleFragmentNew) controller.get().getSupportFragmentManager().findFragmentByTag(BibleActivity.fragmentTag);
    }

    private BibleFragmentNew openDownloaded() {
        // Posting the event starts the download through whatever listens on the default bus. The
        // wait holds until the repository reports the Bible downloaded, so the reader opens on
        // stored data.
        EventBus.getDefault().post(new DownloadRequestEvent());
        waitFor(BibleRepository::isDownloaded);
        return open();
    }

    /**
     * Casts the newest dialog to an AlertDialog and clicks the button with that DialogInterface
     * constant.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    /**
     * Matches only a showing AlertDialog whose title view reads exactly that text.
     */
    private static boolean showsDialog(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing()
                && title.equals(((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
    }

    /**
     * A row's view holder exists only once the list has laid it out, hence the scroll and the
     * wait; position 0 is verse 1.
     */
    private static String verse(BibleFragmentNew reader, int position) {
        reader.listVerse.scrollToPosition(position);
        waitFor(() -> reader.listVerse.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) reader.listVerse.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_verse_txt_text)).getText().toString();
    }

    @Test
    public void firstVisitOffersTheDownloadThenShowsTheChapter() {
        BibleFragmentNew reader = open();
        assertTrue(showsDialog("Baixar a Bíblia"));
        // The loading panel stays visible until the download has finished.
        assertTrue(reader.lnLoading.isShown());

        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> reader.verseAdapter != null);
        assertTrue(BibleRepository.isDownloaded());
        assertTrue(backend.requests.contains("GET /bible"));
        assertFalse(reader.lnLoading.isShown());
        assertEquals("Gênesis", reader.btnBookBible.getText().toString());
        assertEquals("1", reader.btnCapBible.getText().toString());
        assertEquals("No princípio criou Deus os céus e a terra.", verse(reader, 0));
        assertEquals("Bíblia", controller.get().getTitle().toString());
    }

    @Test
    public void downloadFailureOffersRetryAndCancelClosesTheScreen() {
        // Nothing listens on port 1 locally, so the connection is refused and the download fails.
        RetrofitServices.setBaseUrl("http://127.0.0.1:1/");
        BibleFragmentNew reader = open();
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> showsDialog("Falha no download"));
        assertFalse(BibleRepository.isDownloaded());
        assertTrue(reader.lnLoading.isShown());

        // Restoring the stub URL before pressing the positive button makes that button's retry
        // succeed.
        RetrofitServices.setBaseUrl(backend.url());
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> reader.verseAdapter != null);
        assertEquals("Gênesis", reader.btnBookBible.getText().toString());

        controller.pause().stop().destroy();
        // After the first screen is destroyed, the repository is initialised again and the stored
        // bible.json removed. The next open then offers the download again, and it fails against
        // port 1.
        BibleRepository.init(controller.get().getApplication());
        controller.get().deleteFile("bible.json");
        RetrofitServices.setBaseUrl("http://127.0.0.1:1/");
        open();
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> showsDialog("Falha no download"));
        // Cancelling the failure dialog finishes the screen.
        press(DialogInterface.BUTTON_NEGATIVE);
        waitFor(() -> controller.get().isFinishing());
    }

    @Test
    public void readsTheSavedPassageAndMovesBetweenChapters() {
        // Psalms chapter 2, verse 3 is stored before the screen opens, and the reader starts
        // there.
        BibleNavigation.setBook("sl");
        BibleNavigation.setChapter(2);
        BibleNavigation.setVerse(3);
        BibleFragmentNew reader = openDownloaded();
        assertEquals("Salmos", reader.btnBookBible.getText().toString());
        assertEquals("2", reader.btnCapBible.getText().toString());
        // Both arrows show for a chapter with chapters on both sides.
        assertTrue(reader.imgLeft.isShown() && reader.imgRight.isShown());
        assertEquals(3, reader.verseAdapter.getItemCount() - 1);

        // Going from chapter 2 to 3, the stub's last Psalm, hides the right arrow.
        reader.imgRight.performClick();
        waitFor(() -> !reader.imgRight.isShown());
        assertEquals("3", reader.btnCapBible.getText().toString());
        assertEquals("Senhor, como se têm multiplicado os meus adversários!", verse(reader, 0));
        // Two clicks back from chapter 3 reach chapter 1, which hides the left arrow; that chapter
        // has 6 verses.
        reader.imgLeft.performClick();
        reader.imgLeft.performClick();
        waitFor(() -> !reader.imgLeft.isShown());
        assertEquals(1, BibleNavigation.getChapter());
        assertEquals(6, reader.verseAdapter.getItemCount() - 1);

        // Night mode sets the dark background and shows the day item, which restores the light
        // background.
        shadowOf(controller.get()).clickMenuItem(R.id.menu_bible_night);
        assertEquals(reader.getResources().getColor(R.color.bible_background_dark), ((ColorDrawable) reader.layout.getBackground()).getColor());
        assertTrue(reader.menu.findItem(R.id.menu_bible_day).isVisible());
        shadowOf(controller.get()).clickMenuItem(R.id.menu_bible_day);
        assertEquals(reader.getResources().getColor(R.color.bible_background_light), ((ColorDrawable) reader.layout.getBackground()).getColor());
    }

    @Test
    public void thePickerOpensFromTheReaderWhichShowsThePickedPassage() {
        BibleFragmentNew reader = openDownloaded();
        reader.btnCapBible.performClick();
        Intent picker = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(BibleFilterActivity.class.getName(), picker.getComponent().getClassName());
        // pageItem 1 opens the picker on its chapter page.
        assertEquals(1, picker.getIntExtra("pageItem", 0));

        // The picker writes its choice into BibleNavigation. Here the test sets that directly and
        // returns a cancelled result, and the reader still shows the stored passage.
        BibleNavigation.setBook("jo");
        BibleNavigation.setChapter(4);
        BibleNavigation.setVerse(2);
        shadowOf(controller.get()).receiveResult(picker, Activity.RESULT_CANCELED, null);
        waitFor(() -> "João".equals(reader.btnBookBible.getText().toString()));
        assertEquals("4", reader.btnCapBible.getText().toString());
        // Chapter 4 is the last chapter of João in the stub, so the right arrow is hidden.
        assertFalse(reader.imgRight.isShown());
        assertEquals("(Ainda que Jesus mesmo não batizava, mas os seus discípulos),", verse(reader, 1));
    }

    @Test
    public void theCopyrightSheetOpensFromTheReaderAndClosesWithItsButton() {
        BibleFragmentNew reader = openDownloaded();
        // The last adapter position is the extra row after the verses.
        int last = reader.verseAdapter.getItemCount() - 1;
        reader.listVerse.scrollToPosition(last);
        waitFor(() -> reader.listVerse.findViewHolderForAdapterPosition(last) != null);
        reader.listVerse.findViewHolderForAdapterPosition(last).itemView.performClick();
        // The sheet is added to the reader's child fragment manager under this tag asynchronously,
        // hence the wait.
        waitFor(() -> reader.getChildFragmentManager().findFragmentByTag("BibleCopyrightBottomSheetFragment") != null);
        DialogFragment sheet = (DialogFragment) reader.getChildFragmentManager().findFragmentByTag("BibleCopyrightBottomSheetFragment");
        assertTrue(sheet.getDialog().isShowing());

        sheet.getView().findViewById(R.id.bible_copyright_bottom_sheet_img_close).performClick();
        waitFor(() -> reader.getChildFragmentManager().findFragmentByTag("BibleCopyrightBottomSheetFragment") == null);
    }
}

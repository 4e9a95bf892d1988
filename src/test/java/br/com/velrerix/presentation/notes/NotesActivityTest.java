/*
 * Exercises the notes screen end to end. open starts it and waits until either rows or the message
 * view appear, add drives the add button and its dialog, and line reads one row's text. The first
 * test lists, adds, reads and deletes notes against the backend store. The second refuses a blank
 * note and shows the load error when the connection fails.
 */
package br.com.velrerix.presentation.notes;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.testing.AppTest;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotesActivityTest extends AppTest {

    private static LinearLayout open() {
        NotesActivity notes = Robolectric.setupActivity(NotesActivity.class);
        LinearLayout list = notes.findViewById(R.id.notes_list);
        // Either condition ends the wait, so open also serves a screen that loads nothing and
        // shows only its message.
        waitFor(() -> list.getChildCount() > 0 || notes.findViewById(R.id.notes_message).isShown());
        return list;
    }

    private static String line(LinearLayout list, int index) {
        // Each row is read through android.R.id.text1, so the rows must keep that id on their text
        // view.
        return ((TextView) list.getChildAt(index).findViewById(android.R.id.text1)).getText().toString();
    }

    private static void add(LinearLayout list, String text) {
        list.getRootView().findViewById(R.id.notes_add).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the dialog's positive button before the
        // caller checks the list or the store.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theUsersNotesAreListedAddedReadAndDeleted() {
        LinearLayout list = open();
        assertEquals(2, list.getChildCount());
        assertEquals("Levar a oferta do agasalho", line(list, 0));
        assertEquals("Ler Salmos 23 com a família", line(list, 1));

        add(list, "Orar pelos missionários");
        waitFor(() -> list.getChildCount() == 3);
        // The store holds four notes while the list shows three, so the list shows only part of
        // what is stored.
        assertEquals(4, backend.collection("notes").size());

        // The new note lands above the older second note, pushing it from index 1 to index 2.
        // Tapping that row opens a dialog with its title and body on two lines.
        list.getChildAt(2).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Ler Salmos 23 com a família\nDepois do jantar", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button deletes the note: the row count drops back to 2 and the note with id
        // "1" is gone from the store.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(null, backend.find("notes", "id", "1"));
    }

    @Test
    public void aBlankNoteIsRefusedAndWithoutConnectionItSaysSo() {
        LinearLayout list = open();
        add(list, "  ");
        waitFor(() -> "A anotação está vazia.".equals(ShadowToast.getTextOfLatestToast()));
        // The blank text "  " is refused before any save, so the store keeps its three seeded
        // notes.
        assertEquals(3, backend.collection("notes").size());

        RetrofitServices.setBaseUrl("http://127.0.0.1:1/");
        TextView message = open().getRootView().findViewById(R.id.notes_message);
        assertEquals(message.getContext().getString(R.string.menus_load_error), message.getText().toString());
    }
}

/*
 * Lists, adds and deletes notes through the backend, building the rows by hand in a LinearLayout.
 * load asks for up to MAX notes from offset 0 and rebuilds the list. Adding from a text dialog and
 * deleting from a note's dialog both end in done, which reloads on success or toasts the error.
 */
package br.com.velrerix.presentation.notes

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat.requireViewById
import androidx.core.view.ViewCompat.requireViewById
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.models.Note
import br.com.velrerix.presentation.menus.answer
import br.com.velrerix.presentation.menus.setupMenuToolbar
import services.RetrofitServices
import util.ToastHelper

/** The signed-in user's notes, kept by the backend: the list, a new note, a note read in full and deleted. */
class NotesActivity : AppCompatActivity() {

    private val api = RetrofitServices.create(VelreRixApi::class.java)
    private lateinit var list: LinearLayout
    private lateinit var message: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notes_activity)
        setupMenuToolbar(requireViewById(this, R.id.toolbar), R.string.notes_title)
        list = requireViewById(this, R.id.notes_list)
        message = requireViewById(this, R.id.notes_message)
        requireViewById<View>(this, R.id.notes_add).setOnClickListener { add() }
        load()
    }

    private fun load() {
        api.getNotes(0, MAX).answer(this) { page, error ->
            list.removeAllViews()
            page?.objects?.forEach { note ->
                val item = layoutInflater.inflate(android.R.layout.simple_list_item_2, list, false)
                // A row's first line is the note's first line, or null if the text is null.
                // Example: "Pray\nfor family" shows "Pray".
                requireViewById<TextView>(item, android.R.id.text1).text = note.text?.lineSequence()?.first()
                requireViewById<TextView>(item, android.R.id.text2).text = note.date
                item.setOnClickListener { show(note) }
                list.addView(item)
            }
            // Checked after the rows are rebuilt, so the empty text shows only when no note came
            // back and there is no error.
            val text = error ?: getString(R.string.notes_empty).takeIf { list.childCount == 0 }
            message.text = text
            message.visibility = if (text == null) View.GONE else View.VISIBLE
        }
    }

    private fun add() {
        val input = EditText(this)
        AlertDialog.Builder(this)
            .setTitle(R.string.notes_add)
            .setView(input)
            .setPositiveButton(R.string.notes_save) { _, _ ->
                api.addNote(Note(text = input.text.toString())).answer(this) { _, error -> done(error) }
            }
            .setNegativeButton(R.string.notes_cancel, null)
            .show()
    }

    private fun show(note: Note) {
        // Close only dismisses the dialog; Delete sends the note's id and reloads the list on
        // success.
        AlertDialog.Builder(this)
            .setMessage(note.text)
            .setPositiveButton(R.string.notes_close, null)
            .setNegativeButton(R.string.notes_delete) { _, _ ->
                api.deleteNote(note.id).answer(this) { _, error -> done(error) }
            }
            .show()
    }

    private fun done(error: String?) = if (error != null) ToastHelper.show(this, error) else load()

    companion object {
        private const val MAX = 100
    }
}

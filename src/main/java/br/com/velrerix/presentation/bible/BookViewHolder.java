/*
 * Row holder that acts as its own row's click listener and, on a tap, reports the abbreviation
 * most recently bound by BookAdapter.
 */
package br.com.velrerix.presentation.bible;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ibcentralsantoandre.R;

public class BookViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public interface BookSelectListener{
        void onBookSelected(String bookAbbrev);
    }

    public TextView nameView;
    public String abbrev;

    public BookSelectListener listener;
    public BookViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        nameView = itemView.findViewById(R.id.txtItem);
    }

    @Override
    public void onClick(View view) {
        // Relies on onBindViewHolder having set listener and abbrev before any tap.
        listener.onBookSelected(abbrev);
    }
}

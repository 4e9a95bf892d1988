package br.com.velrerix.presentation.bible;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import br.com.velrerix.ibcentralsantoandre.R;

/**
 * A chapter's verses, numbered from 1, and a last row with the translation's notice that opens the
 * copyright sheet.
 */
public class VerseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_VERSE = 0;
    private static final int TYPE_COPYRIGHT = 1;

    private List<String> verses;
    private int textColor;
    private final int numberColor;
    private final BibleView bibleView;

    public VerseAdapter(List<String> verses, int textColor, int numberColor, BibleView bibleView) {
        this.verses = verses;
        this.textColor = textColor;
        this.numberColor = numberColor;
        this.bibleView = bibleView;
    }

    public void setVerses(List<String> verses) {
        this.verses = verses;
        notifyDataSetChanged();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Even with no verses there is one row, the notice: 0 verses gives a count of 1.
        return verses.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 verses, positions 0 to 2 are verses and position 3 is the notice.
        return position < verses.size() ? TYPE_VERSE : TYPE_COPYRIGHT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type chooses the layout, so a recycled holder always carries the layout its row
        // type expects.
        int layout = viewType == TYPE_VERSE ? R.layout.item_verse : R.layout.item_verse_copyright;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_COPYRIGHT) {
            TextView notice = (TextView) holder.itemView;
            notice.setTextColor(textColor);
            notice.setOnClickListener(v -> new BibleCopyrightBottomSheetFragment()
                    .show(bibleView.getChildFragmentManager(), BibleCopyrightBottomSheetFragment.class.getSimpleName()));
            return;
        }
        TextView number = holder.itemView.findViewById(R.id.item_verse_txt_number);
        // The number comes from the position, so the list is taken to start at verse 1.
        number.setText(String.valueOf(position + 1));
        number.setTextColor(numberColor);
        TextView text = holder.itemView.findViewById(R.id.item_verse_txt_text);
        text.setText(verses.get(position));
        text.setTextColor(textColor);
    }
}

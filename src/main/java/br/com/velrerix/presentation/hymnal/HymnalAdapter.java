/*
 * Adapts a growing list of hymns to the recycler view, building on LoadMoreRecyclerViewAdapter's
 * loading indicator. setHymnals either replaces the whole list or appends a page, and hides the
 * loading indicator first. Each row shows a formatted code-and-title line and a preview passed
 * through TextTruncator with a limit of 63. Tapping a row hands its Hymnal to the click listener.
 */
package br.com.velrerix.presentation.hymnal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.hymnal.Hymnal;
import br.com.velrerix.presentation.base.adapters.LoadMoreRecyclerViewAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import text.TextTruncator;

public class HymnalAdapter extends LoadMoreRecyclerViewAdapter
{
    // components
    public static class HymnalViewHolder extends RecyclerView.ViewHolder
    {
        // components
        @BindView(R.id.item_hymnal_txt_title)
        public TextView mTxtTitle;
        @BindView(R.id.item_hymnal_txt_subtitle)
        public TextView mTxtSubtitle;

        public HymnalViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // data
    public OnHymnalClickListener listener;
    /**
     * Owned by the adapter and always non-null. Incoming pages are copied into it instead of
     * replacing the reference.
     */
    public List<Hymnal> hymnals;

    public HymnalAdapter(OnHymnalClickListener listener)
    {
        this.listener = listener;
        this.hymnals = new ArrayList<>();
    }

    // helper methods
    private void onItemClick(Hymnal hymnal, View view)
    {
        listener.onHymnalClick(hymnal);
    }

    @Override
    public int getItemCount()
    {
        return hymnals.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Only HymnalViewHolder rows are filled. Any other holder is left untouched.
        if (holder instanceof HymnalViewHolder)
        {
            HymnalViewHolder hymnalViewHolder = (HymnalViewHolder)holder;

            Context context = holder.itemView.getContext();

            final Hymnal hymnal = hymnals.get(position);

            hymnalViewHolder.mTxtTitle.setText(context.getString(R.string.hymnal_hint_title, hymnal.getCode(), hymnal.getTitle()));
            hymnalViewHolder.mTxtSubtitle.setText(TextTruncator.truncate(hymnal.getTextPreview(), 63));

            // The click listener is set again on every bind because holders are recycled. It
            // captures the hymn bound at this position.
            holder.itemView.setOnClickListener(v -> onItemClick(hymnal, v));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hymnal, parent, false);

        return new HymnalViewHolder(view);
    }

    public void setHymnals(List<Hymnal> hymnals, boolean clear)
    {
        // The loading indicator is hidden before the list changes, so the notifications below
        // cover only the hymn items.
        hideLoading();

        if (clear)
        {
            this.hymnals.clear();
            this.hymnals.addAll(hymnals);

            // A full refresh is needed because both the old and the new sizes can differ
            // arbitrarily.
            notifyDataSetChanged();
        }
        else
        {
            // A null or empty page appends nothing.
            if ((hymnals == null) || (hymnals.isEmpty()))
            {
                notifyDataSetChanged();
            } else
            {
                // The insert starts at the old size. For example, with 20 rows and a page of 20,
                // positions 20 through 39 are reported as inserted.
                int currentItems = this.hymnals.size();

                this.hymnals.addAll(hymnals);

                notifyItemRangeInserted(currentItems, hymnals.size());
            }
        }
    }

    public interface OnHymnalClickListener
    {
        void onHymnalClick(Hymnal hymnal);
    }
}

/*
 * Lists menu groups as rows that show each group's title, and reports a tapped group to the
 * OnMenuClickListener given at construction. The adapter keeps its own list, so later changes to
 * the caller's list do not alter the rows. getItemCount and onBindViewHolder both read that list
 * by position.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;
import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class PagesCatalogOptionsAdapter extends RecyclerView.Adapter<PagesCatalogOptionsAdapter.ViewHolder>
{
    public interface OnMenuClickListener
    {
        void onMenuSelected(InstitutionalPageGroupMenu menu);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.item_institutional_pages_catalog_options_txt_title)
        public TextView mTxtTitle;

        public ViewHolder(View item)
        {
            super(item);

            ButterKnife.bind(this, item);
        }
    }

    public List<InstitutionalPageGroupMenu> menus;
    public OnMenuClickListener listener;

    public PagesCatalogOptionsAdapter(List<InstitutionalPageGroupMenu> menus, OnMenuClickListener listener)
    {
        // A new list filled with addAll, which fixes the rows at construction. A null menus
        // argument fails here.
        this.menus = new ArrayList<>(0);
        this.menus.addAll(menus);
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are built for it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_institutional_pages_catalog_options, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        // The click listener captures the menu bound at this position. When the holder is rebound,
        // setting a new listener replaces the old one, so a tap always reports the item on screen.
        final InstitutionalPageGroupMenu menu = menus.get(position);

        holder.mTxtTitle.setText(menu.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onItemClicked(menu, view);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return menus.size();
    }

    private void onItemClicked(InstitutionalPageGroupMenu menu, View view)
    {
        // listener is called without a check, so a null listener given to the constructor fails on
        // the first tap.
        listener.onMenuSelected(menu);
    }
}

package br.com.velrerix.presentation.tertiarygroup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.TertiaryGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import common.TextHelper;

/**
 * Adapter to selection of the church.
 */
public class ChooseYourGroupAdapter extends RecyclerView.Adapter<ChooseYourGroupAdapter.ViewHolder> {
    public OnGroupClickListener listener;

    // list of all groups and list of filtered groups
    public List<TertiaryGroup> groups;
    /**
     * When this list is empty the adapter shows all groups, so a filter with no matches looks the
     * same as no filter.
     */
    public List<TertiaryGroup> filteredGroups;

    /**
     * Public constructor in it the listener is defined.
     *
     * @param listener the item click listener.
     */
    public ChooseYourGroupAdapter(OnGroupClickListener listener) {
        this.listener = listener;
        this.groups = new ArrayList<>(0);
        this.filteredGroups = new ArrayList<>(0);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the item layout's own layout params; the layout
        // manager supplies defaults.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_your_church, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TertiaryGroup group;

        // select the group when have filtered items
        if (!filteredGroups.isEmpty()) {
            // Position indexes whichever list getItemCount sized, so both methods must pick the
            // same list.
            group = filteredGroups.get(position);
        } else {
            group = groups.get(position);
        }

        // sets the views
        holder.mTxtName.setText(group.getName());
        holder.mTxtAddress.setText(group.getAddressFull());

        // click listener
        holder.itemView.setOnClickListener(view -> onItemClick(group, view));
    }

    @Override
    public int getItemCount() {
        // when filtered list is empty returns the original size
        return filteredGroups.isEmpty() ? groups.size() : filteredGroups.size();
    }

    private void onItemClick(TertiaryGroup group, View view) {
        listener.onGroupClick(group);
    }

    /**
     * Updates the groups.
     *
     * @param groups    list with all groups.
     * @param toExclude the group to be excluded.
     */
    public void updateGroups(List<TertiaryGroup> groups, String toExclude) {
        this.groups.clear();
        for (TertiaryGroup tertiaryGroup : groups) {
            // Skips hidden groups and the group whose resource URI equals toExclude, ignoring
            // case; a null toExclude excludes nothing.
            if (tertiaryGroup.hide() || StringUtils.equalsIgnoreCase(toExclude, tertiaryGroup.getResourceUri())) continue;

            this.groups.add(tertiaryGroup);
        }

        notifyDataSetChanged();
    }

    /**
     * Applies the filter for groups.
     *
     * @param filter string to filter the groups.
     * @return when an error message is show this methods return false otherwise returns true.
     */
    public boolean applyFilter(final String filter) {
        // Each call rebuilds the filter from scratch; a blank filter leaves the list empty, so all
        // groups show.
        filteredGroups.clear();

        if (StringUtils.isNotBlank(filter)) {
            for (TertiaryGroup group : groups) {
                // Matching is case-insensitive against both the raw and the normalized
                // name-and-address text, so either form can match.
                if (StringUtils.containsIgnoreCase(group.getNameAndAddressFormatted(), filter)
                        || StringUtils.containsIgnoreCase(TextHelper.normalize(group.getNameAndAddressFormatted()), filter)) {
                    filteredGroups.add(group);
                }
            }
        }

        // update the changes
        notifyDataSetChanged();

        if (StringUtils.isBlank(filter)) {
            // there is no need to report to the user that there is no group
            return true;
        } else {
            // False means a non-blank filter matched nothing; the full list is then shown again
            // and the caller warns the user.
            return !filteredGroups.isEmpty();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_choose_your_church_txt_name)
        public TextView mTxtName;
        @BindView(R.id.item_choose_your_church_txt_address)
        public TextView mTxtAddress;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Listener to group selection.
     */
    public interface OnGroupClickListener {
        /**
         * Call when the group is click.
         *
         * @param group the group click.
         */
        void onGroupClick(TertiaryGroup group);
    }
}

/*
 * Shows one reading plan's days below a header row, with a single loading or error row until the
 * data is ready. The status field starts as LOADING, is changed by setStatus, and decides the row
 * count and view types. Only in LOADED are days shown. There, days.get(0) is a placeholder for the
 * header, and bindHeader fills the header from the title, description, progress and small groups
 * held in fields. updateDays inserts that placeholder and adds pages. Taps go to the day listener,
 * or to the small group listener.
 */
package br.com.velrerix.presentation.reading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.domain.model.smallgroup.SmallGroup;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.ReadingPlanDaily;
import br.com.velrerix.presentation.base.adapters.LoadMoreRecyclerViewAdapter;
import br.com.velrerix.presentation.base.components.CustomizableProgressBar;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

import java.util.ArrayList;
import java.util.List;

public class ReadingPlanDailyAdapter extends LoadMoreRecyclerViewAdapter {

    public enum AdapterStatus {
        LOADED, ERROR, LOADING
    }

    public DayClickListener dayClickListener;
    public SmallGroupClickListener smallGroupClickListener;
    public AdapterStatus status = AdapterStatus.LOADING;

    /**
     * Once data is loaded, index 0 holds the header placeholder, so day rows start at index 1 and
     * each index equals the adapter position.
     */
    public List<ReadingPlanDaily> days = new ArrayList<>();

    public String title;
    public String description;
    public int progress;
    public Long smallGroupId;
    public List<SmallGroup> smallGroups;

    public ReadingPlanDailyAdapter(DayClickListener dayClickListener, SmallGroupClickListener smallGroupClickListener, String title, String description, int progress, Long smallGroupId, List<SmallGroup> smallGroups) {
        this.dayClickListener = dayClickListener;
        this.smallGroupClickListener = smallGroupClickListener;
        this.title = title;
        this.description = description;
        this.progress = progress;
        this.smallGroupId = smallGroupId;
        this.smallGroups = smallGroups;
    }

    @Override
    public int getItemCount() {
        // When not loaded, the count is 1 whatever days holds. When loaded with an empty days
        // list, there are no rows at all, not even the header.
        if (getStatus() == AdapterStatus.LOADED) return days.size();
        return 1;
    }

    private void onHeaderClicked(View view) {
        smallGroupClickListener.onSmallGroupSelected(smallGroupId);
    }

    private void onDayClicked(ReadingPlanDaily readingPlanDaily, int i, View view) {
        dayClickListener.onDaySelected(readingPlanDaily, i);
    }

    // View types: 10 header, 11 loading, 13 error
    @Override
    public int getItemViewType(int position) {
        // Status is checked before position, so during LOADING or ERROR position 0 gets the
        // loading or error type instead of the header type.
        switch (getStatus()) {
            case LOADING:
                return 11;
            case ERROR:
                return 13;
        }
        if (position == 0) return 10;
        // Day rows take whatever type the base adapter returns; onCreateViewHolder treats any
        // value other than 10, 11 or 13 as a day row.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // In LOADED, position 0 binds the header from the fields and ignores days.get(0); every
        // other position binds from days.
        if (getStatus() == AdapterStatus.LOADED) {
            if (i == 0) {
                bindHeader(viewHolder);
            } else {
                bindDay(viewHolder, i);
            }
        }

        if (getStatus() == AdapterStatus.ERROR)                bindErrorView(viewHolder);
        if (getStatus() == AdapterStatus.LOADING)              bindLoadingView(viewHolder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView;
        switch (i) {
            case 11:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_load, viewGroup, false);
                break;
            case 13:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_error, viewGroup, false);
                break;
            case 10:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_reading_plan_daily_header, viewGroup, false);
                break;
            default:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_reading_plan_daily, viewGroup, false);
                break;
        }

        // Every layout uses the same plain holder, so the bind methods look up their views by id
        // on each bind.
        return new ItemViewHolder(itemView);
    }

    public void updateDays(List<ReadingPlanDaily> days, boolean replaceAll) {
        setLoaded();
        // With nothing stored and nothing received, a header-only entry is added so the loaded
        // list still shows one row; for example, a first call with an empty page makes the count
        // 1.
        if(this.days.isEmpty() && (days == null || days.isEmpty())) {
            final List<ReadingPlanDaily> headerList = new ArrayList<>();
            headerList.add(0, new ReadingPlanDaily(title, description));
            this.days.addAll(headerList);
            notifyDataSetChanged();
        } else if (days == null || days.isEmpty()) {
            notifyDataSetChanged();
        } else if (replaceAll) {
            this.days.clear();
            // The header entry goes into the caller's own list at index 0 before copying, so that
            // list also grows by one. With 7 days received, days holds 8 entries.
            days.add(0, new ReadingPlanDaily(title, description));
            this.days.addAll(days);
            notifyDataSetChanged();
        } else {
            // Appended pages get no header entry; the first new row's position equals the old
            // size.
            int initPosition = this.days.size();
            this.days.addAll(days);
            // Appended rows are reported as inserted at positions past the old end.
            notifyItemRangeInserted(initPosition, days.size());
        }
    }

    public void updateDay(int position, ReadingPlanDaily day) {
        days.set(position, day);
        notifyItemChanged(position);
    }

    //Views
    public final void bindDay(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        ReadingPlanDaily day = days.get(position);

        TextView txtDay = viewHolder.itemView.findViewById(R.id.readingplan_detail_day);
        txtDay.setText(day.getDay().toString());

        TextView txtTitle = viewHolder.itemView.findViewById(R.id.readingplan_detail_daily_title);
        txtTitle.setText(day.getDay().toString());

        ImageView imgCheckIcon = viewHolder.itemView.findViewById(R.id.reading_plan_check_icon);

        txtTitle.setText(day.getName());

        // The tap reports the bound position, which counts the header, so the first day arrives as
        // index 1.
        itemViewHolder.itemView.setOnClickListener(view -> ReadingPlanDailyAdapter.this.onDayClicked(day, position, view));

        if (day.getWasRead()) {
            imgCheckIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so the row layout does not shift between read and
            // unread days.
            imgCheckIcon.setVisibility(View.INVISIBLE);
        }
    }

    public final void bindHeader(@NonNull RecyclerView.ViewHolder viewHolder) {
        TextView txtPlanName = viewHolder.itemView.findViewById(R.id.reading_plan_detail_plan_name);
        TextView txtPlanDescription = viewHolder.itemView.findViewById(R.id.reading_plan_detail_plan_description);
        CustomizableProgressBar barProgress = viewHolder.itemView.findViewById(R.id.reading_plan_detail_reading_progress);

        barProgress.setProgress(progress);

        txtPlanName.setText(title);
        txtPlanDescription.setText(description);

        // The groups come from the field passed at construction, not from days.
        bindSmallGroups(smallGroups, viewHolder.itemView.getContext(), viewHolder);
    }

    public final void bindErrorView(@NonNull RecyclerView.ViewHolder viewHolder){
        viewHolder.itemView.setVisibility(View.VISIBLE);
        // A tap on the error row calls the small group listener with smallGroupId.
        viewHolder.itemView.setOnClickListener(view -> ReadingPlanDailyAdapter.this.onHeaderClicked(view));
    }

    public final void bindLoadingView(@NonNull RecyclerView.ViewHolder viewHolder){
        viewHolder.itemView.setVisibility(View.VISIBLE);
    }

    public ReadingPlanDaily getDay(int position) {
        return days.get(position);
    }

    public AdapterStatus getStatus() {
        return status;
    }

    public void setStatus(AdapterStatus status) {
        this.status = status;
        // A status change refreshes every row, because both the count and the view types depend on
        // the status.
        notifyDataSetChanged();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Only the header row shows progress, so only position 0 is bound again.
        notifyItemChanged(0);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }
    }

    /**
     * When there are no groups, the tag view is GONE. Otherwise it is shown and set up with the
     * group list, with the other arguments null or false.
     */
    public final void bindSmallGroups(List<SmallGroup> smallGroups, Context context, RecyclerView.ViewHolder viewHolder) {
        if (smallGroups != null && !smallGroups.isEmpty()) {
            SmallGroupTagComponent smallGroupComponent = viewHolder.itemView.findViewById(R.id.reading_plan_detail_small_groups_component);
            smallGroupComponent.setVisibility(View.VISIBLE);
            smallGroupComponent.setup(smallGroups, null, null, false, false, false);
        } else {
            SmallGroupTagComponent smallGroupComponent = viewHolder.itemView.findViewById(R.id.reading_plan_detail_small_groups_component);
            smallGroupComponent.setVisibility(View.GONE);
        }
    }

    public interface DayClickListener {
        void onDaySelected(ReadingPlanDaily day, int index);
    }

    public interface SmallGroupClickListener {
        void onSmallGroupSelected(Long groupId);
    }
}

/*
 * Shows reading plans as a paged list of rows, each with a cover, title, progress bar and star
 * marker. updateItems either replaces the list or appends a page, and it calls setLoaded from the
 * load-more base adapter every time. updatePlan swaps a single entry. Each bind fills one row from
 * plans, loads the cover through Glide, and sends row taps and star taps to the PlanListener given
 * at construction.
 */
package br.com.velrerix.presentation.reading;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.ReadingPlan;
import br.com.velrerix.presentation.base.adapters.LoadMoreRecyclerViewAdapter;
import br.com.velrerix.presentation.base.components.CustomizableProgressBar;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import java.util.ArrayList;
import java.util.List;

import utils.DrawableUtils;

public class ReadingPlanAdapter extends LoadMoreRecyclerViewAdapter {

    public static class ReadingPlanViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_reading_plan_img_cover) public ImageView mImgCover;
        @BindView(R.id.item_reading_plan_txt_title) public TextView mTxtTitle;
        @BindView(R.id.item_reading_plan_progress) public CustomizableProgressBar mCustomizableProgressBar;
        @BindView(R.id.item_reading_small_group_star_component) public SmallGroupStarComponent smallGroupStarComponent;

        public ReadingPlanViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onPlanSelected gets the plan together with its adapter position, the same index that
     * updatePlan takes; onStarClicked carries no plan.
     */
    public interface PlanListener {
        void onPlanSelected(ReadingPlan plan, int position);
        void onStarClicked();
    }

    /**
     * An index in this list equals the adapter position, because items are only appended, replaced
     * all at once, or set in place.
     */
    public List<ReadingPlan> plans = new ArrayList<>();

    public PlanListener planListener;

    public ReadingPlanAdapter(PlanListener planListener) {
        this.planListener = planListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        Context context = viewHolder.itemView.getContext();

        ReadingPlanViewHolder readingPlanViewHolder = (ReadingPlanViewHolder) viewHolder;
        ReadingPlan plan = plans.get(i);

        readingPlanViewHolder.mCustomizableProgressBar.setProgress(plan.getPercentRead());
        readingPlanViewHolder.mTxtTitle.setText(plans.get(i).getName());

        // The placeholder is tinted with the on_background color and is shown while the cover
        // loads.
        Drawable drawable = DrawableUtils.getTintedDrawable(context, R.drawable.ic_placeholder_readingplan, R.color.on_background);

        // Loads the cover as a bitmap, cross-fades it in, crops it to fill the view and caches the
        // fetched source data on disk. Calling into() on a recycled image view drops any earlier
        // request for that view.
        Glide.with(context)
                .asBitmap()
                .load(plan.getImgUri())
                .transition(BitmapTransitionOptions.withCrossFade())
                .centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(drawable)
                .into(readingPlanViewHolder.mImgCover);

        // The position is captured at bind time. Rows are only appended past the end, so earlier
        // positions stay valid until a full replace rebinds them.
        viewHolder.itemView.setOnClickListener(view -> ReadingPlanAdapter.this.onPlanClick(plan, i, view));

        bindStarComponent(readingPlanViewHolder, plan);
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_reading_plan, viewGroup, false);
        return new ReadingPlanViewHolder(itemView);
    }

    /**
     * With replaceAll true, the new list replaces the old one and every row is refreshed. With
     * replaceAll false the plans are appended: for example, 20 existing plus 10 new inserts
     * positions 20 to 29.
     */
    public void updateItems(List<ReadingPlan> plans, boolean replaceAll) {
        setLoaded();
        // No plans received adds nothing; a replacement by an empty list clears the old plans.
        if(plans == null || plans.isEmpty()) {
            if (replaceAll) this.plans.clear();
            notifyDataSetChanged();
            return;
        }

        if (replaceAll) {
            this.plans.clear();
            this.plans.addAll(plans);
            notifyDataSetChanged();
        } else {
            // The old size is read before addAll, so it marks the first new position.
            int initPosition = this.plans.size();
            this.plans.addAll(plans);
            notifyItemRangeInserted(initPosition, plans.size());
        }
    }

    public void updatePlan(int position, ReadingPlan plan) {
        plans.set(position, plan);
        notifyItemChanged(position);
    }

    private void onPlanClick(ReadingPlan plan, int position, View view) {
        planListener.onPlanSelected(plan, position);
    }

    private void onStarClick(View view) {
        planListener.onStarClicked();
    }

    public final void bindStarComponent(ReadingPlanViewHolder readingPlanViewHolder, ReadingPlan plan) {
        readingPlanViewHolder.smallGroupStarComponent.setOnClickListener(view -> ReadingPlanAdapter.this.onStarClick(view));

        // getExclusiveContent returns a nullable Boolean; null counts as not exclusive and hides
        // the star. GONE also removes the star's space from the row.
        if (plan.getExclusiveContent() != null && plan.getExclusiveContent()) {
            readingPlanViewHolder.smallGroupStarComponent.setVisibility(View.VISIBLE);
        } else {
            readingPlanViewHolder.smallGroupStarComponent.setVisibility(View.GONE);
        }
    }
}

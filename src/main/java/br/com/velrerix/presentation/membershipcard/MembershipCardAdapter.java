/*
 * Feeds a RecyclerView with one row per small-group membership, each showing the group's name with
 * the row icon hidden. Memberships accumulate in an in-memory list through addMemberships. Each
 * bind attaches a click handler that passes the membership's group to the listener given at
 * construction. Rows are inflated from a shared options layout, and the ViewHolder constructor
 * binds their child views through ButterKnife.
 */
package br.com.velrerix.presentation.membershipcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.smallgroup.SmallGroup;
import br.com.velrerix.models.smallgroup.SmallGroupMembership;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class MembershipCardAdapter extends RecyclerView.Adapter<MembershipCardAdapter.ViewHolder> {

    /**
     * May be null; taps are then ignored.
     */
    public OnGroupSelectedListener listener;

    public List<SmallGroupMembership> memberships;

    public MembershipCardAdapter(OnGroupSelectedListener listener) {
        this.listener = listener;
        this.memberships = new ArrayList<>();
    }

    @Override
    public MembershipCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_options, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SmallGroupMembership membership = memberships.get(position);
        // The shared row layout has an icon slot that this adapter hides on every bind.
        holder.icon.setVisibility(View.GONE);
        holder.mTxtTitle.setText(membership.getSmallGroup().getName());
        // The lambda captures this position's membership, so a recycled row gets a fresh listener
        // on each bind.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(membership, view);
        });
    }

    @Override
    public int getItemCount() {
        return memberships.size();
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each membership twice;
     * every append redraws the whole list.
     */
    public void addMemberships(List<SmallGroupMembership> memberships) {
        this.memberships.addAll(memberships);
        notifyDataSetChanged();
    }

    private void onItemClick(SmallGroupMembership membership, View view) {
        if (listener != null) {
            listener.onGroupSelected(membership.getSmallGroup());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_options_txt_title)
        public TextView mTxtTitle;

        @BindView(R.id.item_options_icon)
        public ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnGroupSelectedListener {

        void onGroupSelected(SmallGroup group);
    }
}

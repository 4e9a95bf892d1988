/*
 * Adapts a list of MenuItem entries into item_options rows for the More tab. Each bind sets the
 * title, adding the notification count for the notifications entry. It also shows and blinks the
 * live indicator for the live entry, picks an external-link or arrow icon, and routes clicks to
 * the ItemClickListener. liveEventActive and notificationCount are the only mutable state, and
 * their setters redraw the whole list.
 */
package br.com.velrerix.presentation.home.pro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.MenuItem;
import br.com.velrerix.presentation.live.home.LiveHomeActivity;
import br.com.velrerix.presentation.notification.NotificationListActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import utils.DrawableUtils;

public class HomeProMoreListMenuAdapter extends RecyclerView.Adapter<HomeProMoreListMenuAdapter.ItemViewHolder> {

    /**
     * The list passed in is stored by reference, so outside changes to it show up on the next
     * bind.
     */
    public List<MenuItem> items;
    public ItemClickListener listener;
    public boolean liveEventActive;
    public int notificationCount;

    public interface ItemClickListener {
        void onItemClick(MenuItem menuItem);
    }

    /**
     * To construct the adapter is necessary the list of menu options and the event to be dispatched when item is clicked.
     *
     * @param items    The list of menu options.
     * @param listener For dispatches the menu option to owner of the adapter
     */
    public HomeProMoreListMenuAdapter(List<MenuItem> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Dispatches the click event to owner of this object.
     *
     * @param menuItem The item with action to be triggered.
     * @param view     Clicked view.
     */
    private void dispatchItemClick(MenuItem menuItem, View view) {
        // The clicked view is not passed on; the listener only gets the item, and a null listener
        // throws here.
        this.listener.onItemClick(menuItem);
    }

    public void setLiveEventActive(boolean active){
        this.liveEventActive = active;

        // Redraws every row even when the flag did not change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull ItemViewHolder holder, int position) {
        MenuItem menuItem = items.get(position);

        // Mostra a quantidade no título das notificações, caso existam notificações
        if (menuItem.classActivity == NotificationListActivity.class && notificationCount > 0) {
            holder.mTxtTitle.setText(String.format("%s (%d)", menuItem.title, notificationCount));
        } else {
            holder.mTxtTitle.setText(menuItem.title);
        }

        // Show lives event here
        if(menuItem.classActivity == LiveHomeActivity.class && liveEventActive){
            holder.mViewLiveIndicator.setVisibility(View.VISIBLE);
            Animation blinkAnimation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.live_animation);
            holder.mViewLiveIndicator.startAnimation(blinkAnimation);
        }else{
            holder.mViewLiveIndicator.setVisibility(View.GONE);
        }

        Context context = holder.mViewImageRight.getContext();
        // External entries get the open-external icon; all others get the arrow tinted with the
        // secondary color.
        if(menuItem.isExternalLink){
            holder.mViewImageRight.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_open_external_app));
        }else{
            holder.mViewImageRight.setImageDrawable(DrawableUtils.getTintedDrawable(context, R.drawable.ic_arrow_right, R.color.secondary));
        }

        holder.mImgIcon.setImageResource(menuItem.image);
        // The listener is set on each bind and captures the item shown now, so a recycled row
        // never dispatches the entry it showed before.
        holder.itemView.setOnClickListener(view -> HomeProMoreListMenuAdapter.this.dispatchItemClick(menuItem, view));
    }

    @NotNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        View viewItem = from.inflate(R.layout.item_options, parent, false);

        return new ItemViewHolder(viewItem);
    }

    public void setNotificationCount(int notificationCount) {
        // Equal values skip the redraw; unlike setLiveEventActive, only a real change calls
        // notifyDataSetChanged.
        if (this.notificationCount != notificationCount) {
            this.notificationCount = notificationCount;
            notifyDataSetChanged();
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_options_icon)
        public ImageView mImgIcon;

        @BindView(R.id.item_options_txt_title)
        public TextView mTxtTitle;

        @BindView(R.id.item_options_view_live)
        public View mViewLiveIndicator;

        @BindView(R.id.item_options_img_right)
        public ImageView mViewImageRight;

        public ItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Feeds a paged list of notifications to a RecyclerView, where each row shows a title, the
 * message, the send date cut down to day, month and year, and a status image that is visible only
 * once the notification is read. Pages arrive through appendNotifications, which also hides the
 * inherited loading row. A row click first reports the notification to the listener, then marks it
 * read in place and toggles the message between a two-line ellipsized preview and its full text.
 * The notifications list is the one store shared by binding, counting and both read-marking paths.
 */
package br.com.velrerix.presentation.notification;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.Notification;
import br.com.velrerix.models.NotificationInfo;
import br.com.velrerix.presentation.base.adapters.LoadMoreRecyclerViewAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.DateUtils;

public class NotificationAdapter extends LoadMoreRecyclerViewAdapter
{
    public OnItemClickListener listener;
    /**
     * Holds every appended page in arrival order, so an index here is also the adapter position.
     */
    public List<Notification> notifications;

    public NotificationAdapter(OnItemClickListener listener)
    {
        this.listener = listener;
        notifications = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i)
    {
        ViewHolder holder = (ViewHolder) vh;
        Notification notification = notifications.get(i);
        NotificationInfo notificationInfo = notification.notificationInfo;

        holder.mTxtTitle.setText(notificationInfo.title);
        holder.mTxtMessage.setText(notificationInfo.content);

        // An unparsable or missing send date is swallowed, and the date view is left empty.
        try
        {
            // Only this one pattern is tried, and the formatted result keeps just the day, month
            // and year.
            Date date = DateUtils.parseDate(notificationInfo.sendDate, new String[] { "yyyy-MM-dd'T'HH:mm:ss" });
            holder.mTxtDate.setText(DateFormatUtils.format(date, "dd/MM/yyyy"));
        }
        catch (Exception e)
        {
            holder.mTxtDate.setText(null);
        }

        // The status image is shown for read notifications and removed from layout for unread
        // ones.
        holder.mImgStatus.setVisibility(notification.wasRead ? View.VISIBLE : View.GONE);
        // The lambda captures the position from this bind, and onItemClick uses it to write the
        // notification back into the list.
        holder.itemView.setOnClickListener(v -> onItemClick(notification, i, holder, v));
    }

    @Override
    public int getItemCount()
    {
        return notifications.size();
    }

    /**
     * Called once per received page, and the loading indicator is hidden before anything else,
     * even when the page is null or empty.
     */
    public void appendNotifications(List<Notification> notifications)
    {
        hideLoading();

        // With no list received, or nothing shown and nothing received, a full refresh lets the
        // recycler react; otherwise only the new range is announced, e.g. 20 rows held plus 10
        // received inserts positions 20 to 29.
        if (notifications == null || this.notifications.isEmpty() && notifications.isEmpty())
            notifyDataSetChanged();
        else
        {
            int updatePos = this.notifications.size();
            this.notifications.addAll(notifications);
            notifyItemRangeInserted(updatePos, notifications.size());
        }
    }

    /**
     * Flags every held notification as read in place and redraws all rows with one full refresh.
     * An empty list is left alone with no refresh.
     */
    public void markAllAsRead()
    {
        if (!notifications.isEmpty())
        {
            int index = 0;

            for (Notification notification : notifications)
            {
                notification.wasRead = true;
                notifications.set(index, notification);

                index++;
            }

            notifyDataSetChanged();
        }
    }

    /**
     * The listener is told before wasRead is set, so it still sees the old flag and can tell a
     * first read from a repeat click.
     */
    private void onItemClick(Notification notification, int position, ViewHolder holder, View v)
    {
        listener.onNotificationClick(notification);

        notification.wasRead = true;
        notifications.set(position, notification);
        holder.mImgStatus.setVisibility(View.VISIBLE);

        // The current ellipsize mode is the only toggle state: END means collapsed, so a click
        // expands to up to 1000 lines, and any other mode collapses back to two lines with an
        // ellipsis.
        boolean isShrink = holder.mTxtMessage.getEllipsize() == TextUtils.TruncateAt.END;

        if (isShrink)
        {
            holder.mTxtMessage.setEllipsize(null);
            holder.mTxtMessage.setMaxLines(1000);
        }
        else
        {
            holder.mTxtMessage.setEllipsize(TextUtils.TruncateAt.END);
            holder.mTxtMessage.setMaxLines(2);
        }
    }

    /**
     * Its four view fields are filled by ButterKnife.bind in the constructor from the inflated
     * item_notification row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.item_notification_txt_title) public TextView mTxtTitle;
        @BindView(R.id.item_notification_txt_message) public TextView mTxtMessage;
        @BindView(R.id.item_notification_txt_date) public TextView mTxtDate;
        @BindView(R.id.item_notification_img_status) public ImageView mImgStatus;

        public ViewHolder(View itemView)
        {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gets the clicked notification before the adapter marks it read.
     */
    public interface OnItemClickListener
    {
        void onNotificationClick(Notification notification);
    }
}

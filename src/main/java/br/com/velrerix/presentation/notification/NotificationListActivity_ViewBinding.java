/*
 * Looks up the activity's root view and notification recycler by id, on top of the base activity's
 * bindings, and nulls both on unbind.
 */
package br.com.velrerix.presentation.notification;

import android.view.View;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;

import butterknife.internal.Utils;

public class NotificationListActivity_ViewBinding extends BaseOldActivity_ViewBinding
{
	public NotificationListActivity target;

	public NotificationListActivity_ViewBinding(NotificationListActivity target, View source)
	{
		// The base bindings are made first here, while unbind clears this class's fields before
		// calling super.unbind.
		super(target, source);

		this.target = target;

		target.mViewRoot = Utils.findRequiredView(source, R.id.notification_list_view_root, "field 'mViewRoot'");
		target.mRcvNotifications = Utils.findRequiredViewAsType(source, R.id.notification_list_rcv_notifications, "field 'mRcvNotifications'", PowerfulRecyclerView.class);
	}

	@Override
	public void unbind()
	{
		NotificationListActivity target = this.target;
		// Clearing target first allows a single unbind, and a second call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mViewRoot = null;
		target.mRcvNotifications = null;

		super.unbind();
	}
}

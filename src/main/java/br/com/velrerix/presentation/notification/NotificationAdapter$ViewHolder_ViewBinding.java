/*
 * Looks up the four views of one notification row by id in the given root view, stores them into a
 * NotificationAdapter.ViewHolder, and nulls them again on unbind.
 */
package br.com.velrerix.presentation.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class NotificationAdapter$ViewHolder_ViewBinding implements Unbinder
{
	public NotificationAdapter.ViewHolder target;

	public NotificationAdapter$ViewHolder_ViewBinding(NotificationAdapter.ViewHolder target, View source)
	{
		this.target = target;

		// Each lookup is required: a missing id or a view of another type makes Utils throw, and
		// the quoted field name goes into that error message.
		target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.item_notification_txt_title, "field 'mTxtTitle'", TextView.class);
		target.mTxtMessage = Utils.findRequiredViewAsType(source, R.id.item_notification_txt_message, "field 'mTxtMessage'", TextView.class);
		target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.item_notification_txt_date, "field 'mTxtDate'", TextView.class);
		target.mImgStatus = Utils.findRequiredViewAsType(source, R.id.item_notification_img_status, "field 'mImgStatus'", ImageView.class);
	}

	@Override
	public void unbind()
	{
		NotificationAdapter.ViewHolder target = this.target;
		// Clearing target before nulling the fields allows a single unbind, and a second call
		// fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTxtTitle = null;
		target.mTxtMessage = null;
		target.mTxtDate = null;
		target.mImgStatus = null;
	}
}

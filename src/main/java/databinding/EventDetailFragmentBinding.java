/*
 * Binding type for the event detail screen: it holds the cover banner, a small-group tag
 * component, the info text view and three action buttons, all passed in by the concrete
 * constructor, and stores the purchase info as an untyped object. setInfo here only records the
 * value and leaves filling the views to a subclass; inflate returns DataBindingUtil's binding for
 * this layout without a parent, so the caller attaches the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import br.com.velrerix.presentation.event.widgets.EventBannerView;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/event_detail_fragment.xml. */
public abstract class EventDetailFragmentBinding extends ViewDataBinding {
    public final EventBannerView eventDetailCoverBannerView;
    public final SmallGroupTagComponent eventDetailSmallGroupsComponent;
    /**
     * Single text view that receives the whole formatted event summary.
     */
    public final TextView eventDetailInfo;
    /**
     * The three buttons are only exposed; this binding sets no listeners or labels on them.
     */
    public final Button primaryActionButton;
    public final Button secondaryActionButton;
    public final Button tertiaryActionButton;
    protected Object mInfo;

    protected EventDetailFragmentBinding(DataBindingComponent bindingComponent, View root, EventBannerView eventDetailCoverBannerView, SmallGroupTagComponent eventDetailSmallGroupsComponent, TextView eventDetailInfo, Button primaryActionButton, Button secondaryActionButton, Button tertiaryActionButton) {
        super(bindingComponent, root);
        this.eventDetailCoverBannerView = eventDetailCoverBannerView;
        this.eventDetailSmallGroupsComponent = eventDetailSmallGroupsComponent;
        this.eventDetailInfo = eventDetailInfo;
        this.primaryActionButton = primaryActionButton;
        this.secondaryActionButton = secondaryActionButton;
        this.tertiaryActionButton = tertiaryActionButton;
    }

    public Object getInfo() {
        return mInfo;
    }

    public void setInfo(Object info) {
        mInfo = info;
    }

    public static EventDetailFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.event_detail_fragment, null, false);
    }
}

/*
 * Binds the root view and the hymn recycler view into HymnalActivity after the parent binding has
 * run, and clears them in reverse order on unbind. Calling unbind twice throws because target is
 * nulled on the first call.
 */
package br.com.velrerix.presentation.hymnal;

import android.view.View;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;

import butterknife.internal.Utils;

public class HymnalActivity_ViewBinding extends BaseOldActivity_ViewBinding
{
    public HymnalActivity target;

    public HymnalActivity_ViewBinding(HymnalActivity target, View source)
    {
        super(target, source);
        this.target = target;

        // Both lookups are required, so a layout missing either id makes binding fail with an
        // exception naming the field.
        target.mViewRoot = Utils.findRequiredView(source, R.id.hymnal_view_root, "field 'mViewRoot'");

        target.mRcvHymns = Utils.findRequiredViewAsType(source, R.id.hymnal_rcv_hymns, "field 'mRcvHymns'", PowerfulRecyclerView.class);
    }

    @Override
    public void unbind()
    {
        HymnalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mViewRoot = null;

        // The activity's own fields are cleared before super.unbind so the parent clears its
        // fields last.
        target.mRcvHymns = null;

        super.unbind();
    }
}

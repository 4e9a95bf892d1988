/*
 * Abstract binding for the donations layout holding a highlights list, a types list and a report
 * button, all final and set once by the subclass constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;

/** The binding of layout/fragment_donations.xml. */
public abstract class FragmentDonationsBinding extends ViewDataBinding {
    public final RecyclerView highlights;
    public final PowerfulRecyclerView types;
    /**
     * Kept as a plain View, so only View methods such as click listeners are available without a
     * cast.
     */
    public final View reportButton;

    protected FragmentDonationsBinding(DataBindingComponent bindingComponent, View root, RecyclerView highlights, PowerfulRecyclerView types, View reportButton) {
        super(bindingComponent, root);
        this.highlights = highlights;
        this.types = types;
        this.reportButton = reportButton;
    }
}

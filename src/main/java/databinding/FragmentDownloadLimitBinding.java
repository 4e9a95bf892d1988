/*
 * Abstract binding for the download limit screen holding a progress bar, a plans radio group and a
 * download button, plus untyped listener and view model slots. The base setters only store values;
 * subclasses override them to wire views, while the getters return what was last set.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/fragment_download_limit.xml. */
public abstract class FragmentDownloadLimitBinding extends ViewDataBinding {
    public final ProgressBar limitProgressBar;
    public final RadioGroup plansRadioGroup;
    public final Button downloadButton;
    /**
     * Held as Object, so any type is accepted here; the subclass decides what to do with it by
     * instanceof checks.
     */
    protected Object mListener;
    protected Object mViewModel;

    protected FragmentDownloadLimitBinding(DataBindingComponent bindingComponent, View root, ProgressBar limitProgressBar, RadioGroup plansRadioGroup, Button downloadButton) {
        super(bindingComponent, root);
        this.limitProgressBar = limitProgressBar;
        this.plansRadioGroup = plansRadioGroup;
        this.downloadButton = downloadButton;
    }

    public Object getListener() {
        return mListener;
    }

    public void setListener(Object listener) {
        mListener = listener;
    }

    public Object getViewModel() {
        return mViewModel;
    }

    public void setViewModel(Object viewModel) {
        mViewModel = viewModel;
    }
}

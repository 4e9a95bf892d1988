/*
 * Subclasses call inflateLayout from onCreateView, which keeps the Unbinder until onDestroyView
 * releases it.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Bottom sheet base: inflates the sheet's layout and binds its views (ButterKnife) until the view
 * goes away.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    private Unbinder unbinder;

    /**
     * Inflates without attaching, because the fragment adds the returned view to its dialog
     * itself.
     */
    public View inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, @LayoutRes int layoutRes) {
        View view = inflater.inflate(layoutRes, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Unbinder is null if inflateLayout never ran, and nulling it afterwards keeps a later
        // call from unbinding twice.
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
    }
}

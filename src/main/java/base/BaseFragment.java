package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import callback.ApiCallback;

/**
 * Fragment base (minimal): inflates the layout and binds its views, unbinds them with the view,
 * and tells answers that arrive after the view is gone.
 */
public abstract class BaseFragment extends Fragment implements ApiCallback.ActivityCallback {

    private Unbinder unbinder;

    public View inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, int layoutResId) {
        View view = inflater.inflate(layoutResId, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
    }

    @Override
    public boolean isActivityDestroyed() {
        return getActivity() == null || getView() == null;
    }
}

package base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import callback.ApiCallback;

/**
 * Fragment base: inflates the fragment's layout and binds its views (ButterKnife) until the view
 * goes away, tells answers that arrive after the view is gone, and shows a blocking progress
 * dialog.
 */
public abstract class BaseFragment extends Fragment implements ApiCallback.ActivityCallback {

    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    public View inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, @LayoutRes int layoutRes) {
        return bindView(inflater.inflate(layoutRes, container, false));
    }

    /** Binds the fragment's views in that view (for layouts inflated elsewhere, as by data binding). */
    public View bindView(View view) {
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /** Shows or hides the screen's header; fragments with one override it. */
    public void setHeaderVisible(boolean visible) {
    }

    /** Shows the screen's content once loaded; fragments with loading views override it. */
    public void showContentView() {
    }

    public void showProgressDialog(String message) {
        dismissProgressDialog();
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage(message);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        progressDialog = null;
    }

    /** The fragment is no longer in its activity. */
    public boolean isFragmentDetached() {
        return getActivity() == null || !isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissProgressDialog();
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
    }

    @Override
    public boolean isActivityDestroyed() {
        return getActivity() == null || getView() == null;
    }
}

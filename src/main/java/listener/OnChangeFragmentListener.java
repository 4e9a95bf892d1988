package listener;

import androidx.fragment.app.Fragment;

/**
 * A screen that swaps the fragment it shows when one of its fragments asks for the next step.
 */
public interface OnChangeFragmentListener {

    void changeFragment(Fragment fragment, String tag);
}

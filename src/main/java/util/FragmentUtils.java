package util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.velrerix.ibcentralsantoandre.R;

/** Puts a screen's fragment in its layout's fragment container (base_layout_fragment). */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    public static void add(FragmentManager fragmentManager, Fragment fragment, String tag) {
        fragmentManager.beginTransaction().add(R.id.base_layout_fragment, fragment, tag).commit();
    }
}

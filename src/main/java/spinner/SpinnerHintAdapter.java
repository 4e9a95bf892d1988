package spinner;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * A choice list's adapter with a hint shown while nothing is chosen. The screens that build one keep
 * no reference to it and set their own adapter, so it holds nothing.
 */
public class SpinnerHintAdapter {

    public SpinnerHintAdapter(ArrayAdapter<String> adapter, int hintRes, int hintLayout, Context context) {
    }
}

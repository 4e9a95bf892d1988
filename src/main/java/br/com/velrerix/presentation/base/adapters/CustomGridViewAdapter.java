/*
 * Binds MenuItem objects to grid tiles inflated from the layout passed in; that layout must
 * contain views with the item_home_main_menu icon and title ids. The public menuEnabled flag
 * drives both isEnabled, which the grid checks before accepting a tap, and the 0.5 alpha applied
 * in getView. After changing the flag, the caller must refresh the adapter, for example with
 * notifyDataSetChanged, before the tiles redraw.
 */
package br.com.velrerix.presentation.base.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.List;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.MenuItem;

/**
 * A grid menu: each tile shows its item's icon and title on the item's background colour. While
 * the menu is not enabled the tiles are dimmed and take no taps.
 */
public class CustomGridViewAdapter extends ArrayAdapter<MenuItem> {

    /**
     * One flag covers every tile, so the menu can only be enabled or disabled as a whole.
     */
    public boolean menuEnabled = true;
    private final int layoutRes;

    public CustomGridViewAdapter(@NonNull Context context, @LayoutRes int layoutRes, @NonNull List<MenuItem> items) {
        super(context, layoutRes, items);
        this.layoutRes = layoutRes;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return menuEnabled;
    }

    @Override
    public boolean isEnabled(int position) {
        return menuEnabled;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled tile is reused when one is given. Otherwise a new one is inflated without
        // being attached to its parent, because an AdapterView adds the child itself.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
        MenuItem item = getItem(position);
        ((ImageView) view.findViewById(R.id.item_home_main_menu_icon)).setImageResource(item.image);
        ((TextView) view.findViewById(R.id.item_home_main_menu_title)).setText(item.title);
        view.setBackgroundColor(item.backgroundColor);
        // Alpha is set on every bind, so a recycled tile never keeps the dimmed or full state left
        // from an earlier bind.
        view.setAlpha(menuEnabled ? 1f : 0.5f);
        return view;
    }
}

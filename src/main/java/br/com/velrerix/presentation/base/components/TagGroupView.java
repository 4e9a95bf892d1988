/*
 * Shows small-group tags as a vertical column of text rows, one child view per tag, with the tags
 * list and the children kept in the same order so that a list index is also a child index.
 * setSmallGroupTags rebuilds both, while addTag and removeTag change a single entry; each of these
 * three then reports emptiness to the empty listener. hideTagAt and showTagAt change only a row's
 * visibility, so positions stay fixed and a hidden tag still counts as present for isEmpty. A tap
 * looks up the row's current index and passes the matching tag with it.
 */
package br.com.velrerix.presentation.base.components;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.smallgroup.SmallGroupTag;

/**
 * Small groups as a column of tappable tags. A tap reports the tag and its position; a tag can be
 * hidden while a request about it runs and shown again; the empty listener hears whether any tag
 * is left after each change.
 */
public class TagGroupView extends LinearLayout {

    public interface OnEmptyTagListener {
        void onEmpty(boolean empty);
    }

    public interface OnTagClickedListener {
        void onTagClicked(SmallGroupTag item, int position);
    }

    /**
     * Parallel to the child views: every add and remove touches both at the same index, which
     * onTagClick and removeTag rely on to map a view to its tag.
     */
    private final List<SmallGroupTag> tags = new ArrayList<>();
    private OnEmptyTagListener onEmptyTagListener;
    private OnTagClickedListener onTagClicked;

    public TagGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnEmptyTagListener(OnEmptyTagListener listener) {
        onEmptyTagListener = listener;
    }

    public void setOnTagClicked(OnTagClickedListener listener) {
        onTagClicked = listener;
    }

    public void setSmallGroupTags(List<SmallGroupTag> smallGroupTags) {
        // Both are cleared before adding so the list and the children stay aligned; a null list
        // leaves the view empty and still notifies the listener.
        tags.clear();
        removeAllViews();
        if (smallGroupTags != null) for (SmallGroupTag tag : smallGroupTags) addTagView(tag);
        notifyEmpty();
    }

    public void addTag(SmallGroupTag tag) {
        addTagView(tag);
        notifyEmpty();
    }

    public void removeTag(SmallGroupTag tag) {
        // indexOf goes by SmallGroupTag's equals and takes the first match; a tag that is not
        // present changes nothing and sends no notification.
        int position = tags.indexOf(tag);
        if (position < 0) return;
        tags.remove(position);
        removeViewAt(position);
        notifyEmpty();
    }

    public void hideTagAt(int position) {
        // Out-of-range positions are ignored, and no empty notification follows, since the tags
        // list is untouched.
        if (position >= 0 && position < getChildCount()) getChildAt(position).setVisibility(GONE);
    }

    public void showTagAt(int position) {
        if (position >= 0 && position < getChildCount()) getChildAt(position).setVisibility(VISIBLE);
    }

    public boolean isEmpty() {
        return tags.isEmpty();
    }

    /** Points the user at the tags: a tap joins a group. */
    public void showTagShowcase(Activity activity) {
        Toast.makeText(activity, R.string.small_groups_showcase_description, Toast.LENGTH_LONG).show();
    }

    private void addTagView(SmallGroupTag tag) {
        TextView view = new TextView(getContext());
        // 8 dp converted to pixels and truncated: at density 2.0 this is 16, at 1.5 it is 12.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(tag.getName());
        view.setOnClickListener(this::onTagClick);
        tags.add(tag);
        addView(view);
    }

    private void onTagClick(View view) {
        // The index is read at tap time, so it stays correct after earlier rows are removed; a
        // view no longer in the group gives -1 and the tap is ignored.
        int position = indexOfChild(view);
        if (onTagClicked != null && position >= 0) onTagClicked.onTagClicked(tags.get(position), position);
    }

    private void notifyEmpty() {
        if (onEmptyTagListener != null) onEmptyTagListener.onEmpty(isEmpty());
    }
}

/*
 * Checks the data-binding mapper under Robolectric. Inflating a layout it lists through
 * DataBindingUtil must give the generated binding class, with fields that hold the very views of
 * the inflated tree. A root tagged for another layout must throw, an untagged root must throw, and
 * a layout the mapper does not list must give no binding.
 */
package br.com.velrerix;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.testing.AppTest;
import databinding.EventListFilterActivityBinding;
import databinding.EventListFilterActivityBindingImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest extends AppTest {

    /**
     * Wraps the application in the app theme so that layouts referring to theme attributes can
     * inflate outside an activity.
     */
    private static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void inflatingAListedLayoutGivesItsBindingWithItsViewsWired() {
        EventListFilterActivityBinding binding =
                DataBindingUtil.inflate(inflater(), R.layout.event_list_filter_activity, null, false);

        assertTrue(binding instanceof EventListFilterActivityBindingImpl);
        View root = binding.getRoot();
        // assertSame checks identity: each binding field must be the same instance found in the
        // tree, including views from included layouts such as the toolbar and the empty-state
        // view.
        assertSame(root.findViewById(R.id.b_apply), binding.bApply);
        assertSame(root.findViewById(R.id.nsv_main), binding.nsvMain);
        assertSame(root.findViewById(R.id.l_toolbar), binding.lToolbar.toolbar);
        assertSame(root.findViewById(R.id.event_list_filter_view_empty), binding.eventListFilterViewEmpty.getRoot());
    }

    @Test
    public void aRootWithAnotherLayoutsTagOrNoTagIsRefused() {
        // Inflated through the plain inflater, the root keeps its data-binding tag,
        // "layout/view_load_0" as the message below shows, which the mapper compares with the
        // layout asked for.
        View viewLoad = inflater().inflate(R.layout.view_load, null);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();

        IllegalArgumentException wrongTag = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, viewLoad, R.layout.view_empty));
        // The message names the requested layout and echoes the tag actually received.
        assertEquals("The tag for view_empty is invalid. Received: layout/view_load_0", wrongTag.getMessage());

        // With the tag cleared, only the exception's type is checked, not its message.
        viewLoad.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, viewLoad, R.layout.view_load));
        // A layout the mapper does not list gets no binding.
        assertNull(DataBindingUtil.inflate(inflater(), R.layout.activity_password_recovery, null, false));
    }
}

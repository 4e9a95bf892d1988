/*
 * Robolectric tests for the cell leader's dashboard. open launches the activity with a title extra
 * and blocks until the loading view is gone, because the figures arrive asynchronously from the
 * test backend. One test reads each item's title and value into a single string. The other changes
 * the seeded cell's leader so the same screen shows its no-cell message and no items.
 */
package br.com.velrerix.presentation.cell.management.dashboard;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.testing.AppTest;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DashboardCellActivityTest extends AppTest {

    /**
     * Every test must go through this helper; reading views before the loading indicator is GONE
     * would see an empty or partial dashboard.
     */
    private static DashboardCellActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardCellActivity.class).putExtra("EXTRA_TITLE", "Minha célula");
        DashboardCellActivity dashboard = Robolectric.buildActivity(DashboardCellActivity.class, intent).setup().get();
        waitFor(() -> dashboard.findViewById(R.id.dashboard_cell_loading).getVisibility() == View.GONE);
        return dashboard;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theLeaderSeesTheCellsFigures() {
        DashboardCellActivity dashboard = open();
        assertEquals("Minha célula", dashboard.getTitle().toString());
        assertEquals("Célula Esperança", text(dashboard.getWindow().getDecorView(), R.id.dashboard_cell_name));
        LinearLayout items = dashboard.findViewById(R.id.dashboard_cell_items);
        StringBuilder figures = new StringBuilder();
        // Joins every item as title=value; into one string, so a single assertion checks both the
        // order and the numbers, for example Membros=5;.
        for (int i = 0; i < items.getChildCount(); i++) {
            figures.append(text(items.getChildAt(i), R.id.dashboard_cell_item_title)).append('=')
                    .append(text(items.getChildAt(i), R.id.dashboard_cell_item_value)).append(';');
        }
        assertEquals("Membros=5;Reuniões=3;Presença média=5;Visitantes=3;", figures.toString());
    }

    @Test
    public void whoLeadsNoCellIsToldSo() {
        // Moves the seeded cell from leaderId 1 to 9, so the backend query by leaderId 1 no longer
        // finds it.
        backend.find("cells", "leaderId", "1").addProperty("leaderId", 9);
        DashboardCellActivity dashboard = open();
        assertEquals("Você não lidera nenhuma célula.", text(dashboard.getWindow().getDecorView(), R.id.dashboard_cell_name));
        assertEquals(0, ((LinearLayout) dashboard.findViewById(R.id.dashboard_cell_items)).getChildCount());
    }
}

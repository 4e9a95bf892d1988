/*
 * Shows the cell dashboard: the loading view is up while the API is asked, then the cell's name is
 * filled and one row is inflated per figure. The answer extension delivers a dashboard and an
 * error text, and the loading view is hidden in either case.
 */
package br.com.velrerix.presentation.cell.management.dashboard

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.menus.answer
import br.com.velrerix.presentation.menus.setupMenuToolbar
import databinding.DashboardCellActivityBinding
import databinding.DashboardCellItemBinding
import services.RetrofitServices

/** The cell leader's dashboard: the cell's name and its figures, titled by the cell nomenclature. */
class DashboardCellActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: DashboardCellActivityBinding = DataBindingUtil.setContentView(this, R.layout.dashboard_cell_activity)
        setupMenuToolbar(binding.toolbar, R.string.dashboard_cell_title)
        RetrofitServices.create(VelreRixApi::class.java).getCellDashboard().answer(this) { dashboard, error ->
            binding.dashboardCellLoading.visibility = View.GONE
            // With no dashboard, the name line shows the error text instead.
            binding.dashboardCellName.text = dashboard?.name ?: error
            dashboard?.items?.forEach { figure ->
                val item = DashboardCellItemBinding.inflate(layoutInflater, binding.dashboardCellItems, true)
                item.dashboardCellItemTitle.text = figure.title
                item.dashboardCellItemValue.text = figure.value
            }
        }
    }
}

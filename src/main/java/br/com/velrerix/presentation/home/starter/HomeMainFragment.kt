/*
 * Builds the home screen: a grid menu that starts activities, a banner, a news list and an
 * optional radio panel, all driven by a HomeStarterViewModel shared with the host activity.
 * onViewCreated wires listeners, fills the menu, attaches the news list and then observes five
 * LiveData streams, so binding must be inflated in onCreateView first. The state stream switches
 * the screen between loading, error and content, and content also sets the menu's enabled flag.
 * Retry from the error view goes back to the view model. Several setup methods are open, so a
 * subclass can replace the menu, listeners or list decorations.
 */
package br.com.velrerix.presentation.home.starter

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.models.MenuItem
import br.com.velrerix.presentation.base.adapters.CustomGridViewAdapter
import br.com.velrerix.presentation.bible.BibleActivity
import br.com.velrerix.presentation.contact.ContactActivity
import br.com.velrerix.presentation.donation.options.DonationsActivity
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity
import br.com.velrerix.presentation.event.pages.home.EventHomeActivity
import br.com.velrerix.presentation.home.HomeState
import br.com.velrerix.presentation.home.pro.HomeProRadioFragment
import br.com.velrerix.presentation.live.home.LiveHomeActivity
import br.com.velrerix.presentation.news.detail.NewsDetailActivity
import br.com.velrerix.presentation.news.list.NewsListActivity
import br.com.velrerix.presentation.notes.NotesActivity
import br.com.velrerix.presentation.prayer.PrayerRequestActivity
import br.com.velrerix.presentation.preach.pages.preach_home.PreachHomeActivity
import br.com.velrerix.presentation.reading.ReadingPlanListActivity
import br.com.velrerix.presentation.smallgroup.SmallGroupsActivity
import databinding.HomeMainFragmentBinding
import decoration.EdgeSpacingDecoration
import decoration.SpacingDecoration
import decoration.SpacingItemDecoration
import extensions.hide
import extensions.show
import news.NewsItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import paging.Page
import resource.Resource2

open class HomeMainFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit, and every setup
     * step in onViewCreated depends on it.
     */
    lateinit var binding: HomeMainFragmentBinding

    /**
     * Held by the fragment rather than the view, so the same adapter is reattached when the view
     * is recreated. A tapped news item opens its detail screen with id, title, content, image and
     * small groups passed as separate values.
     */
    private val mNewsAdapter =
        NewsAdapter { news ->
            NewsDetailActivity.startNewsDetail(
                requireActivity(),
                news.id,
                news.title,
                news.content,
                news.image,
                news.smallGroups
            )
        }

    /**
     * Koin scopes this to the host activity, so other fragments asking for HomeStarterViewModel
     * read the same banners, state and news.
     */
    private val viewModel by sharedViewModel<HomeStarterViewModel>()

    companion object {
        // Passes an empty argument bundle; this class reads no arguments from it.
        fun newInstance(): Fragment {
            val bundle = Bundle()
            return HomeMainFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the parent's layout params are not applied to the
        // root view.
        binding =
            HomeMainFragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setupMenu must run before observeViewModel, because a state delivered on observe reaches
        // setMenuEnabled, which casts the grid's adapter.
        setupListeners()
        setupMenu()
        setupNewsList()
        observeViewModel()
    }

    open fun createMenuAdapter(): ArrayAdapter<*> {
        // One background color shared by all twelve entries.
        val bgColor = Color.rgb(0x64, 0xC8, 0xFF)

        return CustomGridViewAdapter(
            requireActivity(),
            R.layout.item_home_main_menu,
            mutableListOf<MenuItem>().apply {
                // Entries are added in the order written here; the first argument is distinct per
                // entry but does not follow that order, e.g. the reading plan with 11 is added
                // second.
                add(MenuItem(1, R.drawable.ic_bible_circle, getString(R.string.option_bible), BibleActivity::class.java, bgColor))
                add(MenuItem(11, R.drawable.ic_reading, getString(R.string.option_reading_plan), ReadingPlanListActivity::class.java, bgColor))

                add(MenuItem(7, R.drawable.ic_words, getString(R.string.option_preach), PreachHomeActivity::class.java, bgColor))
                add(MenuItem(8, R.drawable.ic_live, getString(R.string.live_home_title), LiveHomeActivity::class.java, bgColor, true))

                add(MenuItem(5, R.drawable.ic_inscriptions, getString(R.string.option_event), EventHomeActivity::class.java, bgColor))
                add(MenuItem(3, R.drawable.ic_agenda, getString(R.string.option_diary), EventCalendarActivity::class.java, bgColor))
                add(MenuItem(6, R.drawable.ic_store, getString(R.string.option_group), SmallGroupsActivity::class.java, bgColor))

                add(MenuItem(4, R.drawable.ic_donnations, getString(R.string.option_donation), DonationsActivity::class.java, bgColor))
                add(MenuItem(2, R.drawable.ic_annotations, getString(R.string.option_note), NotesActivity::class.java, bgColor))

                add(MenuItem(10, R.drawable.ic_ebooks, getString(R.string.option_download), DownloadHomeActivity::class.java, bgColor))
                add(MenuItem(9, R.drawable.ic_prayer, getString(R.string.option_prayer), PrayerRequestActivity::class.java, bgColor))
                add(MenuItem(12, R.drawable.ic_contact, getString(R.string.option_talk_to_us), ContactActivity::class.java, bgColor))
            }
        )
    }

    open fun setupListeners() {
        // The whole error container retries when tapped, not only a control inside it.
        binding.homeViewError.viewContainerError.setOnClickListener(::onRetryClicked)
        binding.homeBtnSeeMore.setOnClickListener(::onSeeMoreClicked)
    }

    private fun observeViewModel() {
        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // the next onViewCreated registers it again without duplicates.
        viewModel.banners.observe(viewLifecycleOwner, ::bindBanners)

        viewModel.state.observe(viewLifecycleOwner, ::renderState)

        viewModel.homeItems.observe(viewLifecycleOwner, ::submitNews)

        viewModel.starterItemsLiveData.observe(viewLifecycleOwner, ::toggleRadio)

        viewModel.categories.observe(viewLifecycleOwner, ::onCategoriesResult)
    }

    /**
     * Adds three decorations, two sized from the micro dimension and one from the small dimension;
     * setupNewsList calls this once for each new view, so a recreated RecyclerView gets them once.
     */
    open fun addItemDecorations() {
        binding.homeMainRecyclerNews.apply {
            addItemDecoration(
                SpacingDecoration(
                    resources.getDimension(R.dimen.padding_or_margin_micro).toInt(),
                    0
                )
            )
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimension(R.dimen.padding_or_margin_micro).toInt()
                )
            )
            addItemDecoration(
                EdgeSpacingDecoration(
                    resources.getDimension(R.dimen.padding_or_margin_small).toInt(),
                    true
                )
            )
        }
    }

    open fun openMenuItem(menuItem: MenuItem) {
        // Items without an activity class do nothing when tapped; params, when present, are copied
        // into the intent extras.
        menuItem.classActivity?.let { clazz ->
            startActivity(Intent(requireContext(), clazz).apply {
                menuItem.params?.let(this::putExtras)
            })
        }
    }

    private fun onMenuItemClicked(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Relies on the grid adapter returning a MenuItem from getItemAtPosition; any other item
        // type throws ClassCastException.
        openMenuItem(parent.getItemAtPosition(position) as MenuItem)
    }

    private fun onRetryClicked(view: View) {
        viewModel.retry()
    }

    private fun onSeeMoreClicked(view: View) {
        NewsListActivity.start(requireActivity())
    }

    private fun bindBanners(banners: List<Any>?) {
        binding.homeBanner.setBanners(banners)
    }

    /**
     * Loading and Error hide every content group and the see-more button; only Success lets the
     * HomeState flags decide what is visible.
     */
    private fun renderState(state: Resource2<HomeState>) {
        when (state) {
            is Resource2.Success -> applyUiState(state.data)
            is Resource2.Loading -> showLoading()
            is Resource2.Error -> showError(state.message)
        }
    }

    open fun setupMenu() {
        binding.homeMainGridMenu.adapter = createMenuAdapter()
        binding.homeMainGridMenu.onItemClickListener =
            AdapterView.OnItemClickListener(::onMenuItemClicked)
    }

    private fun setupNewsList() {
        binding.homeMainRecyclerNews.apply {
            adapter = mNewsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // The list does not take part in nested scrolling with a scrolling parent.
            isNestedScrollingEnabled = false
            addItemDecorations()
        }
    }

    private fun submitNews(news: List<NewsItem>) {
        mNewsAdapter.submitList(news)
    }

    private fun toggleRadio(items: List<Any>?) {
        // A null or empty list hides the radio container; the first non-empty list shows it and
        // adds HomeProRadioFragment into it through the activity's fragment manager, later ones
        // find it there.
        if (!items.isNullOrEmpty()) {
            binding.homeRadioFragmentView.show()
            if (requireActivity().supportFragmentManager.findFragmentById(R.id.home_radio_fragment_view) == null)
            requireActivity().supportFragmentManager.beginTransaction().apply {
                add(R.id.home_radio_fragment_view, HomeProRadioFragment::class.java, Bundle())
            }.commit()
        } else {
            binding.homeRadioFragmentView.hide()
        }
    }

    // Category results are observed but not used on this screen
    private fun onCategoriesResult(result: Page<*>) {
    }

    // region FUNCOES AUXILIARES

    private fun showLoading() {
        // Loading shows only the loading group; the menu keeps its current enabled flag, since
        // only applyUiState changes it.
        binding.homeMainGrpLoadingGroup.show()
        binding.homeViewError.viewContainerError.hide()
        binding.homeMainGrpHighlightGroup.hide()
        binding.homeMainGrpNewsGroup.hide()
        binding.homeBtnSeeMore.hide()
    }

    private fun hideLoadingAndError() {
        binding.homeMainGrpLoadingGroup.hide()
        binding.homeViewError.viewContainerError.hide()
    }

    private fun setMenuEnabled(enabled: Boolean) {
        // The cast assumes setupMenu, or an override of createMenuAdapter, installed a
        // CustomGridViewAdapter.
        val adapter = (binding.homeMainGridMenu.adapter as CustomGridViewAdapter)
        // Skips the redraw when the flag is unchanged, e.g. two Success states that both have
        // menuEnabled true refresh the grid only once.
        if (adapter.menuEnabled != enabled) {
            adapter.menuEnabled = enabled
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Error leaves the menu's enabled flag at its last value; only the message text changes with
     * each error.
     */
    private fun showError(msg: String) {
        binding.homeMainGrpLoadingGroup.hide()
        binding.homeMainGrpHighlightGroup.hide()
        binding.homeMainGrpNewsGroup.hide()
        binding.homeBtnSeeMore.hide()
        binding.homeViewError.viewContainerError.show()
        binding.homeViewError.tvMessage.text = msg
    }

    private fun applyUiState(state: HomeState) {
        // Each Success clears loading and error first, then each group follows its own flag, e.g.
        // showNews false with showSeeMore true hides the news list but keeps the button.
        hideLoadingAndError()

        if (state.showHighlight) {
            binding.homeMainGrpHighlightGroup.show()
        } else {
            binding.homeMainGrpHighlightGroup.hide()
        }

        if (state.showNews) {
            binding.homeMainGrpNewsGroup.show()
        } else {
            binding.homeMainGrpNewsGroup.hide()
        }

        if (state.showSeeMore) {
            binding.homeBtnSeeMore.show()
        } else {
            binding.homeBtnSeeMore.hide()
        }

        setMenuEnabled(state.menuEnabled)
    }

    // endregion
}

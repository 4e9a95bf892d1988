/*
 * Builds the shared home screen, which concrete subclasses complete by supplying the list adapter,
 * the sections and how sections are shown. After the binding is inflated, onViewCreated sets up
 * the toolbar, the subclass sections, the profile image, the click listeners and the LiveData
 * observers, then attaches the preach list fragment. HomeProViewModel and HomeProRadioViewModel
 * come from the hosting activity's scope, so every page in that activity reads the same state, and
 * the radio list is copied into the radio view model. The home state decides which one of the
 * loading, error, empty and content views is visible.
 */
package br.com.velrerix.presentation.home.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.home.HomeListAdapter
import br.com.velrerix.presentation.home.HomeState
import br.com.velrerix.presentation.live.home.LiveHomeActivity
import br.com.velrerix.presentation.news.list.NewsListActivity
import br.com.velrerix.presentation.preach.PreachClickListener
import br.com.velrerix.presentation.preach.PreachItem
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListFragment
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListParams
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListType
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity
import br.com.velrerix.presentation.user.profile.ProfileActivity
import model.HomeBanner
import exclusive.ExclusiveContentFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import databinding.HomeProFragmentBinding
import extensions.hide
import extensions.load
import extensions.show
import paging.Page
import paging.PageMeta
import util.AlertDialogHelper
import utils.DrawableUtils
import com.bumptech.glide.Glide
import resource.Resource2
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import news.NewsItem
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Implements HomeProActivity.HomePage, so the activity can ask each page for its toolbar, title
 * and back handling, and can tell it when it is shown.
 */
abstract class HomeProFragment : Fragment(), HomeProActivity.HomePage {
    /**
     * Receives each homeItems emission through submitHomeItems; the star projection lets each
     * subclass choose its own item type.
     */
    abstract val adapter: HomeListAdapter<*>

    /**
     * Obtained with Koin's sharedViewModel, so the instance belongs to the hosting activity and
     * outlives this fragment's view; it is public so subclasses can reach it.
     */
    val viewModel: HomeProViewModel by sharedViewModel()
    /**
     * Also activity-scoped; its radioList is filled from viewModel.radiosLiveData in
     * observeViewModel.
     */
    private val radioViewModel: HomeProRadioViewModel by sharedViewModel()
    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var binding: HomeProFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so layout params from the container are not applied to the
        // root view.
        binding = HomeProFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every step below reads binding, which onCreateView has already assigned.
        setupToolbar()
        loadContent()
        loadUserProfile()
        setupClickListeners()
        observeViewModel()

        addPreachListFragment()
    }

    /**
     * Null until addPreachListFragment runs; while it is null, updatePreachList skips the update
     * through its safe call.
     */
    var preachListFragment: PreachListFragment? = null
    fun addPreachListFragment() {
        val params = PreachListParams(
            type = PreachListType.HOME_PREACHES,
        )
        // Added through the activity's fragment manager rather than childFragmentManager, so the
        // list fragment is owned by the activity and is not removed together with this view; the
        // one an earlier view of this page added goes when the next view adds its own. The
        // reference is kept so highlights can be pushed into it later.
        preachListFragment = (PreachListFragment.newInstance(params) as PreachListFragment).let { fragment ->
            requireActivity().supportFragmentManager.beginTransaction()
                .apply { requireActivity().supportFragmentManager.findFragmentById(R.id.home_pro_preach_list)?.let { remove(it) } }
                .add(
                    R.id.home_pro_preach_list,
                    fragment
                )
                .commit()

            // let returns the fragment itself, so the field refers to the same instance that was
            // handed to the transaction, even though commit runs later.
            fragment
        }
    }

    /**
     * Called by the activity when this page becomes visible, so the avatar and logo are rebuilt
     * from viewModel.userPerson.
     */
    override fun onPageShown() {
        loadUserProfile()
    }

    /**
     * Invoked on each view creation through loadContent, before the click listeners and observers
     * are attached.
     */
    abstract fun setupSections()

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * An empty title, so setupToolbar clears the activity title unless a subclass overrides this
     * method.
     */
    override fun getPageTitle(): String {
        return ""
    }

    /**
     * The cast requires the host to be an AppCompatActivity; any other host throws
     * ClassCastException.
     */
    fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(getToolbar())
        requireActivity().setTitle(getPageTitle())
    }

    /**
     * Binds each view to a private handler through method references; subclasses can override this
     * to add or replace listeners.
     */
    open fun setupClickListeners() {
        binding.homeProfileImage.setOnClickListener(::onUnreadClick)
        binding.homeContainerBtnLive.setOnClickListener(::onLiveButtonClick)

        binding.homeViewError.viewContainerError.setOnClickListener(::onErrorRetryClick)
        binding.homeViewEmpty.viewContainerEmpty.setOnClickListener(::onEmptyRetryClick)

        binding.homeNewsButton.setOnClickListener(::onNewsClick)

        binding.homeContentImageLogo.setOnLongClickListener(::showVersionDialog)
    }

    /**
     * Shows a fixed version name and code; returning false reports the long click as not consumed.
     */
    private fun showVersionDialog(view: View): Boolean {
        AlertDialogHelper.createMessageDialog(
            requireActivity(),
            "Versão App",
            "Nome: 25.23.0\n\nCódigo: 12523000",
            { dialog, _ ->
                dialog.dismiss()
            },
            getString(R.string.ok)
        ).show()

        return false
    }

    abstract fun setSectionVisible(visible: Boolean)

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
     * and registered again with the next view without piling up.
     */
    fun observeViewModel() {
        viewModel.featuredLiveData.observe(viewLifecycleOwner, ::handleLastPreachChanged)
        viewModel.homeItems.observe(viewLifecycleOwner, ::submitHomeItems)
        viewModel.banners.observe(viewLifecycleOwner, ::updateBanners)
        viewModel.totalUnreadNotification.observe(viewLifecycleOwner, ::totalUnreadChanged)
        viewModel.highlightsLiveData.observe(viewLifecycleOwner, ::updatePreachList)
        viewModel.homeState.observe(viewLifecycleOwner, ::handleHomeState)
        viewModel.radiosLiveData.observe(viewLifecycleOwner, ::updateRadioVisibility)
        // Forwards each radio list into the shared radio view model by calling setValue on its
        // radioList from the main-thread observer.
        viewModel.radiosLiveData.observe(viewLifecycleOwner, radioViewModel.radioList::setValue)
        // The handler is empty; the subscription only keeps this LiveData active while the view is
        // started.
        viewModel.categories.observe(viewLifecycleOwner, ::ignoreCategories)
    }

    private fun totalUnreadChanged(totalUnread: Int) {
        setNotificationBadgeVisible(totalUnread)
    }

    private fun submitHomeItems(list: List<NewsItem>) {
        adapter.submitList(list)
    }

    private fun ignoreCategories(result: Page<*>) {}

    private fun updateBanners(list: List<Any>) {
        binding.homeBannerCarousel.setBanners(list)
    }

    private fun updatePreachList(list: List<Any>) {
        // Highlights are wrapped as one page with PageMeta(0L, 0L, false); for example, 5 items
        // become Page(items, PageMeta(0, 0, false)).
        preachListFragment?.updateResult(Page(list, PageMeta(0L, 0L, false)))
    }

    /**
     * Success casts its data to HomeState and renders it, Loading and Error switch the overlay
     * views, and any other subtype changes nothing.
     */
    private fun handleHomeState(state: Resource2<*>) {
        if (state is Resource2.Success<*>) {
            renderHome(state.data as HomeState)
        } else if (state is Resource2.Loading<*>) {
            showLoading()
        } else if (state is Resource2.Error) {
            showError(state.message)
        }
    }

    /**
     * A null or empty list hides the container. For example, [] hides it, while [r1] shows it and
     * adds the radio fragment once.
     */
    private fun updateRadioVisibility(list: List<Any?>?) {
        if (!list.isNullOrEmpty()) {
            with(binding.homeRadioFragmentView) {
                show()
                // The radio fragment is added on the first non-empty list only; later emissions
                // find it in the container.
                if (requireActivity().supportFragmentManager.findFragmentById(R.id.home_radio_fragment_view) == null)
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .add(R.id.home_radio_fragment_view, HomeProRadioFragment::class.java, Bundle())
                    .commit()
            }
        } else {
            binding.homeRadioFragmentView.hide()
        }
    }

    fun setLiveButtonVisible(visible: Boolean) {
        if (visible) binding.homeContainerBtnLive.show()
        else binding.homeContainerBtnLive.hide()
    }

    /**
     * The badge appears only for a positive count; zero or a negative count hides it.
     */
    fun setNotificationBadgeVisible(count: Int) {
        if (count > 0) binding.homeViewNotificationBadge.show()
        else binding.homeViewNotificationBadge.hide()
    }

    /**
     * showContent first makes the scroll visible. Then either showEmpty replaces it, when all four
     * flags are false, or each section is toggled by its own flag. For example, with only hasNews
     * set, the news group shows and the last preach, preaches and banners are hidden. hasSection
     * and hasLive apply only in the non-empty branch.
     */
    open fun renderHome(home: HomeState) {
        showContent()
        if (!home.hasLastPreach && !home.hasPreaches && !home.hasBanners && !home.hasNews) {
            showEmpty()
        } else {
            if (home.hasLastPreach) binding.homeContainerLastPreach.root.show()
            else binding.homeContainerLastPreach.root.hide()

            if (home.hasPreaches) binding.homeProPreachList.show()
            else binding.homeProPreachList.hide()

            if (home.hasBanners) binding.homeGroupBanner.show()
            else binding.homeGroupBanner.hide()

            if (home.hasNews) binding.homeGroupNews.show()
            else binding.homeGroupNews.hide()

            setSectionVisible(home.hasSection)
            setLiveButtonVisible(home.hasLive)
        }
    }

    /**
     * With a user, the avatar loads with a tinted placeholder, is circle-cropped and has its
     * source data cached on disk. The logo uses tertiaryGroup's logo when it is non-blank,
     * otherwise the bundled toolbar logo. Without a user, only the avatar placeholder is set and
     * the logo is left untouched.
     */
    open fun loadUserProfile() {
        viewModel.userPerson?.let {
            Glide.with(this).load(it.photo)
                .placeholder(
                    DrawableUtils.getTintedDrawable(
                        requireActivity(),
                        R.drawable.img_placeholder_profile,
                        R.color.on_primary_alternative
                    )
                )
                .apply(RequestOptions.circleCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.homeProfileImage)

            if (it.tertiaryGroup?.logo.isNullOrBlank()) {
                binding.homeContentImageLogo.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.ic_logo_toolbar
                    )
                )
            } else {
                // Clears the current drawable before the load extension sets the group logo.
                binding.homeContentImageLogo.setImageDrawable(null)
                binding.homeContentImageLogo.load(it.tertiaryGroup?.logo)
            }
        } ?: run {
            binding.homeProfileImage.setImageDrawable(
                DrawableUtils.getTintedDrawable(
                    requireActivity(),
                    R.drawable.img_placeholder_profile,
                    R.color.on_primary_alternative
                )
            )
        }
    }

    /**
     * Only delegates to setupSections.
     */
    fun loadContent() {
        setupSections()
    }

    override fun handleBackPressed(): Boolean {
        // Por padrão, não intercepta (deixa o comportamento padrão)
        return false
    }

    /**
     * Shown through show(manager, tag) on the activity's fragment manager under a fixed tag.
     */
    open fun showExclusiveContent() {
        ExclusiveContentFragment.newInstance().show(
            requireActivity().supportFragmentManager,
            "ExclusiveContentFragment"
        )
    }

    /**
     * This method and showContent, showLoading and showError each show exactly one of the loading,
     * error, empty and content views and hide the other three.
     */
    fun showEmpty() {
        binding.homeViewEmpty.viewContainerEmpty.show()
        binding.homeViewLoading.viewContainerLoad.hide()
        binding.homeViewError.viewContainerError.hide()
        binding.homeContainerScroll.hide()
        binding.homeViewEmpty.textEmpty.setText(R.string.home_pro_msg_empty)
    }

    fun showContent() {
        binding.homeViewLoading.viewContainerLoad.hide()
        binding.homeViewError.viewContainerError.hide()
        binding.homeViewEmpty.viewContainerEmpty.hide()
        binding.homeContainerScroll.show()
    }

    fun showLoading() {
        binding.homeViewLoading.viewContainerLoad.show()
        binding.homeViewError.viewContainerError.hide()
        binding.homeContainerScroll.hide()
        binding.homeViewEmpty.viewContainerEmpty.hide()
    }

    fun showError(message: String) {
        binding.homeViewLoading.viewContainerLoad.hide()
        binding.homeContainerScroll.hide()
        binding.homeViewEmpty.viewContainerEmpty.hide()
        binding.homeViewError.viewContainerError.show()
        binding.homeViewError.textError.text = message
    }

    /**
     * Forwards the featured value unchanged to showLastPreach.
     */
    private fun handleLastPreachChanged(preach: HomeBanner?) {
        showLastPreach(preach)
    }

    /**
     * A null preach leaves the previous binding.preach in place. A non-null one is wrapped with a
     * click listener that opens its detail screen.
     */
    fun showLastPreach(preach: HomeBanner?) {
        preach?.let {
            binding.preach = PreachItem(preach, object : PreachClickListener {
                override fun onPreachClick(preach: HomeBanner) {
                    // A null id falls back to 0; 556 is passed to PreachDetailActivity.start as
                    // given.
                    PreachDetailActivity.start(requireActivity(), preach.id ?: 0, 556)
                }
            })
        }
    }

    /**
     * The error and empty views both call viewModel.retry, so tapping either one asks for the home
     * data again.
     */
    private fun onErrorRetryClick(view: View) {
        viewModel.retry()
    }

    private fun onEmptyRetryClick(view: View) {
        viewModel.retry()
    }

    private fun onUnreadClick(view: View) {
        // Before the unread count has emitted any value, the profile opens with none.
        openProfile(viewModel.totalUnreadNotification.value ?: 0)
    }

    /**
     * Open so subclasses can change the destination; the unread count is passed on to
     * ProfileActivity.launchForResult.
     */
    open fun openProfile(totalUnread: Int) {
        ProfileActivity.launchForResult(requireActivity(), totalUnread)
    }

    private fun onLiveButtonClick(view: View) {
        openLiveHome()
    }

    /**
     * Passes the localized live_home_title string as the title argument.
     */
    open fun openLiveHome() {
        LiveHomeActivity.start(requireActivity(), getString(R.string.live_home_title))
    }

    /**
     * Opens the news list with no arguments beyond the activity.
     */
    private fun onNewsClick(view: View) {
        NewsListActivity.start(requireActivity())
    }
}

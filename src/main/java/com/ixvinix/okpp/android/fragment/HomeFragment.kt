/*
 * Builds the home screen: it creates the view binding by hand, observes three view-model streams,
 * sets up the toolbar and options menu with a badge, and sends clicks to navigation destinations
 * with screen logging. Control runs in order through the lifecycle. onCreateView fills binding,
 * onViewCreated wires listeners and observers, and onResume starts the account and news loads.
 * showBanners, which other classes can call, either builds a banner carousel with indicator dots
 * and a timed auto-scroll on scrollHandler or shows a region cover image. onPause and onStop
 * cancel pending scroll messages, and onDestroyView clears binding, so every binding!! access must
 * run while the view exists.
 */
package com.ixvinix.okpp.android.fragment

import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvinix.okpp.android.MainActivity
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.customview.OKPCardView
import com.ixvinix.okpp.android.customview.OKPLottieSwipeRefreshLayout
import com.ixvinix.okpp.android.manager.SmoothLinearLayoutManager
import app.topup.BaseDialogFragment
import app.topup.BannerScrollHandler
import app.topup.CarouselScrollListener
import app.topup.DispatchingClickListener
import app.topup.HomeFragmentCallback
import app.topup.SwitchFunction
import app.topup.MenuBadgeObserver
import app.topup.MenuItemClickListener
import app.topup.ObserverWrapper
import com.ixvinix.okpp.android.databinding.FragmentHomeBinding
import com.ixvinix.okpp.android.databinding.LayoutToolbarBinding
import app.bank.viewmodel.HomeViewModel
import app.midario.api.Region
import json.PreferenceStore
import app.support.Logger
import app.midario.api.RegionResolver
import app.support.AnalyticsTracker
import app.badge.BadgeRepository
import app.ui.BaseActivity
import app.ui.list.NewsAdapter
import app.support.CenterSnapHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as its own click listener for five views; onClick tells them apart by comparing the clicked
 * view against the binding fields.
 */
class HomeFragment : BaseDialogFragment(), View.OnClickListener {
    /**
     * Non-null only from onCreateView until onDestroyView; every binding!! use outside that window
     * throws NullPointerException.
     */
    @JvmField var binding: FragmentHomeBinding? = null

    private var bannerAdapter: NewsAdapter? = null
    /**
     * Assigned only inside showBanners when banners are present; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: SmoothLinearLayoutManager
    /**
     * The JvmName annotation gives the generated getter the name homeViewModel.
     */
    @get:JvmName("homeViewModel")
    private val viewModel by viewModels<HomeViewModel>()

    /**
     * Indicator dots of the banner carousel
     */
    @JvmField val dotViews = arrayListOf<View>()
    /**
     * The message code used to post and cancel auto-scroll ticks on scrollHandler.
     */
    @JvmField val SCROLL_MESSAGE_WHAT = 2
    /**
     * Delay before each auto-scroll tick, 6000 ms, which is 6 seconds.
     */
    @JvmField val SCROLL_DELAY_MILLIS = 6000L
    /**
     * Bound to the main looper, so scroll messages are handled on the UI thread.
     */
    @JvmField val scrollHandler = BannerScrollHandler(this, Looper.getMainLooper())

    /**
     * Any required view that is absent makes this throw rather than return a partial layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = inflater.inflate(R.layout.fragment_home, container, false)
        // Looks up every view of the layout; the first missing one is reported
        var missingId = R.id.btn_account_detail
        // Each lookup first stores its id in missingId, so an early return@bind leaves the absent
        // id there. For example, if iv_whats_new cannot be found, the exception message after the
        // block is that id's resource name.
        run bind@{
            val accountDetailButton = ViewBindings.findChildViewById<Button>(layout, missingId) ?: return@bind
            missingId = R.id.layout_account_summary
            val accountLayout = ViewBindings.findChildViewById<LinearLayout>(layout, missingId) ?: return@bind
            missingId = R.id.order_apply
            val orderApplyLayout = ViewBindings.findChildViewById<LinearLayout>(layout, missingId) ?: return@bind
            missingId = R.id.card_home_account
            // Looked up only to require that it exists; the result is not passed to the binding.
            ViewBindings.findChildViewById<OKPCardView>(layout, missingId) ?: return@bind
            missingId = R.id.iv_banner_cover
            val bannerCover = ViewBindings.findChildViewById<ImageView>(layout, missingId) ?: return@bind
            missingId = R.id.iv_whats_new
            val whatsNewImage = ViewBindings.findChildViewById<ImageView>(layout, missingId) ?: return@bind
            missingId = R.id.layout_info_group
            ViewBindings.findChildViewById<LinearLayout>(layout, missingId) ?: return@bind
            missingId = R.id.layout_info_first
            val firstInfoLayout = ViewBindings.findChildViewById<LinearLayout>(layout, missingId) ?: return@bind
            missingId = R.id.layout_info_second
            val secondInfoLayout = ViewBindings.findChildViewById<LinearLayout>(layout, missingId) ?: return@bind
            missingId = R.id.layout_home_news
            ViewBindings.findChildViewById<LinearLayout>(layout, missingId) ?: return@bind
            missingId = R.id.toolbar_binding
            val toolbarRoot = ViewBindings.findChildViewById<View>(layout, missingId) ?: return@bind

            // The toolbar include is checked on its own. The title is looked up first and the
            // toolbar only if the title exists, so missingToolbarId names whichever lookup failed
            // first.
            var missingToolbarId = R.id.tv_toolbar_title
            val toolbarTitle = ViewBindings.findChildViewById<TextView>(toolbarRoot, missingToolbarId)
            var toolbar: Toolbar? = null
            if (toolbarTitle != null) {
                missingToolbarId = R.id.toolbar_main
                toolbar = ViewBindings.findChildViewById<Toolbar>(toolbarRoot, missingToolbarId)
            }
            if (toolbarTitle == null || toolbar == null) {
                throw NullPointerException("" + toolbarRoot.resources.getResourceName(missingToolbarId))
            }
            val toolbarLayout = LayoutToolbarBinding(toolbarTitle, toolbar)

            missingId = R.id.rv_home_banner
            val bannerList = ViewBindings.findChildViewById<RecyclerView>(layout, missingId) ?: return@bind
            missingId = R.id.swipe_refresh_home
            val swipeRefresh = ViewBindings.findChildViewById<OKPLottieSwipeRefreshLayout>(layout, missingId)
                ?: return@bind
            missingId = R.id.tv_info_first_title
            val firstTitleText = ViewBindings.findChildViewById<TextView>(layout, missingId) ?: return@bind
            missingId = R.id.tv_info_first_value
            val firstValueText = ViewBindings.findChildViewById<TextView>(layout, missingId) ?: return@bind
            missingId = R.id.tv_status
            ViewBindings.findChildViewById<TextView>(layout, missingId) ?: return@bind
            missingId = R.id.tv_info_second_title
            val secondTitleText = ViewBindings.findChildViewById<TextView>(layout, missingId) ?: return@bind
            missingId = R.id.tv_info_second_value
            val secondValueText = ViewBindings.findChildViewById<TextView>(layout, missingId) ?: return@bind
            missingId = R.id.tv_whats_new_more
            val whatsNewMore = ViewBindings.findChildViewById<TextView>(layout, missingId) ?: return@bind
            missingId = R.id.layout_dots
            val dotsLayout = ViewBindings.findChildViewById<LinearLayout>(layout, missingId) ?: return@bind
            missingId = R.id.view_bottom_space
            val bottomView = ViewBindings.findChildViewById<View>(layout, missingId) ?: return@bind

            // The cast requires the inflated root of fragment_home to be a RelativeLayout; any
            // other root type throws ClassCastException.
            val root = layout as RelativeLayout
            binding = FragmentHomeBinding(
                root, accountDetailButton, accountLayout, orderApplyLayout,
                bannerCover, whatsNewImage, firstInfoLayout, secondInfoLayout, toolbarLayout,
                bannerList, swipeRefresh, firstTitleText, firstValueText, secondTitleText,
                secondValueText, whatsNewMore, dotsLayout, bottomView
            )
            return root
        }
        // Reached only when a lookup in the run block returned early.
        throw NullPointerException("" + layout.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (context != null) {
            // refreshHelper is not declared in this class; when it is non-null, it is pointed at
            // the swipe layout and that layout gets the pull-to-refresh listener.
            refreshHelper?.let { helper ->
                val refreshLayout = binding!!.swipeRefresh
                val refreshListener = SwitchFunction(2, this)
                helper.flag = true
                helper.target = refreshLayout
                refreshLayout.setOnRefreshListener(refreshListener)
            }
        }

        // All three observers use viewLifecycleOwner, so they stop delivering once the view is
        // destroyed, before binding is cleared.
        viewModel.run {
            prepaidAccount.observe(viewLifecycleOwner, ObserverWrapper(0, HomeFragmentCallback(this@HomeFragment, 0)))
            news.observe(viewLifecycleOwner, ObserverWrapper(1, HomeFragmentCallback(this@HomeFragment, 1)))
            announcement.observe(viewLifecycleOwner, ObserverWrapper(2, HomeFragmentCallback(this@HomeFragment, 2)))
        }

        // The stored SUBID is read twice: once for the crash-report user id and once for
        // BaseActivity.subId.
        PreferenceStore.prefs.getString("SUBID", "")?.let { subid ->
            FirebaseCrashlytics.getInstance().setUserId("" + subid)
        }
        PreferenceStore.prefs.getString("SUBID", "")?.let { subid ->
            BaseActivity.subId = subid
        }

        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true)
        // Casts the host to MainActivity, so the fragment throws ClassCastException in any other
        // activity.
        val activity = this.activity as MainActivity
        val toolbar = binding!!.toolbarLayout.toolbar as Toolbar
        toolbar.run {
            // The top margin equal to the status bar height keeps the toolbar below the status
            // bar.
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = activity.statusBarHeight
            }
        }
        activity.run {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setDisplayShowHomeEnabled(false)
            // The toolbar is registered as the support action bar and then hidden through it.
            supportActionBar?.hide()
            toolbar.setLogo(R.drawable.ripple_header_logo)
            toolbar.setNavigationOnClickListener(null)
        }

        binding!!.accountDetailButton.setOnClickListener(this)
        binding!!.accountLayout.setOnClickListener(this)
        binding!!.orderApplyLayout.setOnClickListener(this)
        binding!!.whatsNewMore.setOnClickListener(this)
        binding!!.whatsNewImage.setOnClickListener(this)
        // If reading ANNOUNCEMENT_TIME as a Long throws, the value is read again as an Int and
        // widened.
        val beginTime = try {
            PreferenceStore.prefs.getLong("ANNOUNCEMENT_TIME", 0L)
        } catch (e: Exception) {
            PreferenceStore.prefs.getInt("ANNOUNCEMENT_TIME", 0).toLong()
        }
        // The announcement loads only after the stored time has passed. With nothing stored the
        // default is 0, so it always loads; a stored time in the future skips it on this view
        // creation.
        if (System.currentTimeMillis() > beginTime) {
            val homeViewModel = viewModel
            Log.d("HomeViewModel", "getAnnouncement")
            homeViewModel.viewModelScope.launch { homeViewModel.loadAnnouncement() }
        }
    }

    override fun onStop() {
        super.onStop()
        // Removes every pending message and callback, which stops the banner auto-scroll while the
        // fragment is not visible.
        scrollHandler.removeCallbacksAndMessages(null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears existing items first so that inflating R.menu.main does not duplicate entries.
        menu.clear()
        inflater.inflate(R.menu.main, menu)
        val menuOrder = menu.findItem(R.id.action_order)
        val menuNotification = menu.findItem(R.id.action_maildetail)

        // Clicks on an item's action view do not reach onOptionsItemSelected, so each action view
        // gets its own listener.
        menuOrder.actionView?.setOnClickListener(MenuItemClickListener(this, menuOrder, 0))
        menuNotification.actionView?.setOnClickListener(MenuItemClickListener(this, menuNotification, 1))

        // The badge is loaded only when a non-empty SUBID is stored.
        PreferenceStore.prefs.getString("SUBID", "")?.takeIf { it.isNotEmpty() }?.let { subid ->
            val context = requireContext()
            // Double-checked locking creates the shared BadgeRepository once, even if several
            // threads get here together.
            if (BadgeRepository.instance == null) {
                synchronized(BadgeRepository::class.java) {
                    if (BadgeRepository.instance == null) {
                        BadgeRepository.instance = BadgeRepository(context)
                    }
                }
            }
            // loadBadge runs on the IO dispatcher, and its single emitted result is delivered to
            // the observer on the main thread while the view is alive.
            BadgeRepository.instance?.let { repository ->
                liveData(Dispatchers.IO) { emit(repository.loadBadge(subid)) }
                    .observe(viewLifecycleOwner, Observer(MenuBadgeObserver(1, menuOrder)))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Each handled item navigates from the root view's NavController and returns true to
            // consume the event.
            R.id.action_order -> {
                binding!!.root.findNavController().navigate(R.id.action_home_to_orderList)
                Logger.setScreen("/OKPPOrderNotification")
                AnalyticsTracker.track("")
                true
            }
            // Handled like the order item, but it navigates to the notification destination.
            R.id.action_maildetail -> {
                binding!!.root.findNavController().navigate(R.id.action_home_to_notification)
                Logger.setScreen("")
                AnalyticsTracker.track("")
                true
            }
            else -> false
        }

    override fun onResume() {
        super.onResume()
        // Skips the reload when the fragment is not attached to an activity.
        if (isAdded)
            fetchHomeData()
    }

    override fun onPause() {
        super.onPause()
        scrollHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Starts two independent coroutines in the ViewModel's scope, so the account and news loads
     * run concurrently and are not cancelled when the view is destroyed.
     */
    fun fetchHomeData() {
        val homeViewModel = viewModel
        homeViewModel.viewModelScope.launch { homeViewModel.loadPrepaidAccount() }
        homeViewModel.viewModelScope.launch { homeViewModel.loadNewsList() }
    }

    /**
     * Exposes the private delegated view model; showBanners passes it to NewsAdapter.
     */
    fun getViewModel(): HomeViewModel {
        return viewModel
    }

    fun showBanners(banners: ArrayList<Any>?) {
        // A null or empty list falls through to the cover image branch.
        if (!banners.isNullOrEmpty()) {
            binding!!.bannerList.visibility = View.VISIBLE
            binding!!.dotsLayout.visibility = View.VISIBLE
            binding!!.bannerCover.visibility = View.GONE
            // Old dots are removed and dotViews is cleared before rebuilding, so each call leaves
            // exactly one dot per banner. For example, 3 banners give 3 dots, with index 0 marked
            // active.
            binding!!.dotsLayout.removeAllViews()
            dotViews.clear()
            for ((i, _) in banners.withIndex()) {
                val dotView = ImageView(activity)
                val lp = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                binding!!.dotsLayout.addView(dotView, LinearLayout.LayoutParams(lp).apply {
                    // These margins are raw pixels, not density-scaled values.
                    leftMargin = 8
                    rightMargin = 8
                })

                val bgRes = if (i == 0) R.drawable.dot_active else R.drawable.dot_default
                dotView.setBackgroundResource(bgRes)
                dotViews.add(i, dotView)
            }

            // The adapter stays null if the fragment has no activity at this moment.
            bannerAdapter = activity?.let {
                NewsAdapter(it as MainActivity, banners, getViewModel())
            }
            layoutManager = SmoothLinearLayoutManager(activity).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            binding!!.bannerList.layoutManager = layoutManager
            val snapHelper = CenterSnapHelper()
            // attachToRecyclerView throws IllegalStateException if another fling listener is
            // already set, so an existing one is removed first.
            binding!!.bannerList.onFlingListener = null
            snapHelper.attachToRecyclerView(binding!!.bannerList)
            binding!!.bannerList.adapter = bannerAdapter
            val bannerScrollListener = CarouselScrollListener(banners, this)
            binding!!.bannerList.addOnScrollListener(bannerScrollListener)
            // Auto-scroll starts only with two or more banners. Pending messages are removed first
            // so only one timer runs, and the first tick comes after SCROLL_DELAY_MILLIS.
            if (banners.size > 1) {
                scrollHandler.removeMessages(SCROLL_MESSAGE_WHAT)
                scrollHandler.removeCallbacksAndMessages(null)
                scrollHandler.sendEmptyMessageDelayed(SCROLL_MESSAGE_WHAT, SCROLL_DELAY_MILLIS)
            }
        } else {
            binding!!.bannerList.visibility = View.GONE
            binding!!.dotsLayout.visibility = View.GONE
            binding!!.bannerCover.visibility = View.VISIBLE
            // The cover image depends on the current region; TW, HK and CN each have their own
            // drawable, and any other region uses the default.
            when (RegionResolver.currentRegion()) {
                Region.TW -> binding!!.bannerCover.setImageResource(R.drawable.tw_img_cover)
                Region.HK -> binding!!.bannerCover.setImageResource(R.drawable.hk_img_cover)
                Region.CN -> binding!!.bannerCover.setImageResource(R.drawable.cn_img_cover)
                else -> binding!!.bannerCover.setImageResource(R.drawable.default_img_cover)
            }
            binding!!.bannerCover.setOnClickListener(DispatchingClickListener(this, 2, ""))
        }
    }

    override fun onClick(v: View) {
        val actionLabel: String = ""
        // The account and order cases fall through to the tracking call after the when; the
        // whats-new cases track inside their branch and return, and any other view returns without
        // tracking.
        when (v) {
            binding!!.accountDetailButton -> {
                v.findNavController().navigate(R.id.action_home_to_orderDetail)
                Logger.setScreen("/OKAPPmoreAccountDetail")
            }
            binding!!.accountLayout -> {
                v.findNavController().navigate(R.id.action_home_to_orderDetail)
                Logger.setScreen("")
            }
            binding!!.orderApplyLayout -> {
                v.findNavController().navigate(R.id.action_home_to_orderApply)
                Logger.setScreen("")
            }
            // The text link and the image go to the same destination with the same screen name.
            binding!!.whatsNewMore -> {
                v.findNavController().navigate(R.id.action_home_to_whatsNewGroup)
                Logger.setScreen("/OKAPPWhatNewmore")
                AnalyticsTracker.track("")
                return
            }
            binding!!.whatsNewImage -> {
                v.findNavController().navigate(R.id.action_home_to_whatsNewGroup)
                Logger.setScreen("/OKAPPWhatNewmore")
                AnalyticsTracker.track("")
                return
            }
            else -> return
        }
        AnalyticsTracker.track(actionLabel)
    }

}

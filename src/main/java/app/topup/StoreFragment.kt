/*
 * Shows a store page that loads a channel news list into a RecyclerView and a banner, then checks
 * for an unpaid order before moving on to instant top-up for the chosen channel. onViewCreated
 * attaches observers to the PaymentViewModel's newsResult and dialogResult, then calls
 * loadStoreNews. A successful news result may set selectedChannelCode and selectedChannel from the
 * storeType argument and call reloadStoreForSelection, whose getNoPayOrder answer arrives in
 * dialogResult. A "Y" answer opens an unpaid-order dialog, while "N" navigates with the stored
 * selection, so both fields must be set before that answer arrives.
 */
package app.topup

import com.ixvinix.okpp.android.R
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.bank.viewmodel.PaymentViewModel
import app.midario.api.ApiClient
import com.ixvinix.okpp.android.databinding.FragmentStoreBinding
import app.picker.DialogCallback
import app.ui.list.ChannelNewsAdapter
import app.util.UrlUtils
import com.squareup.picasso.Picasso
import com.ixvinix.okpp.android.MainActivity
import com.ixvinix.okpp.android.customview.OKPCardView
import com.ixvinix.okpp.android.customview.OKPLottieSwipeRefreshLayout

class StoreFragment : BaseDialogFragment() {

    private lateinit var binding: FragmentStoreBinding
    private lateinit var storeItemClickListener: FragmentHolder
    /**
     * Set to the unpaid-order dialog each time a "Y" answer arrives, and set to null if the
     * fragment has no Activity at that moment.
     */
    @JvmField var confirmDialog: DialogCallback? = null
    /**
     * This field and selectedChannel are set together from a matching channel news item; a "N"
     * answer navigates only when neither of them is null.
     */
    var selectedChannelCode: String? = null
    var selectedChannel: String? = null
    private val viewModel by viewModels<PaymentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_store, container, false)
        // Bind the required views of the layout; the id of the first missing one is reported
        var missingId = R.id.card_store_banner
        val bannerCard = ViewBindings.findChildViewById<OKPCardView>(view, R.id.card_store_banner)
        if (bannerCard != null) {
            missingId = R.id.iv_store_banner
            val bannerImage = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_store_banner)
            if (bannerImage != null) {
                missingId = R.id.rv_channel
                val channelList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_channel)
                if (channelList != null) {
                    missingId = R.id.swipe_refresh
                    val swipeRefresh =
                        ViewBindings.findChildViewById<OKPLottieSwipeRefreshLayout>(view, R.id.swipe_refresh)
                    if (swipeRefresh != null) {
                        missingId = R.id.tv_header_title
                        // The header title is only checked for presence and is not passed into the
                        // binding.
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_header_title) != null) {
                            // The root view of the layout must be a LinearLayout, or this cast
                            // throws.
                            val root = view as LinearLayout
                            binding = FragmentStoreBinding(root, bannerCard, bannerImage, channelList, swipeRefresh)
                            return root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Pull-to-refresh is wired only when both a context and helper exist, and a refresh
        // gesture reruns loadStoreNews.
        context?.let {
            helper?.let { refreshHelper ->
                val swipeRefresh = binding.swipeRefresh
                refreshHelper.flag = true
                refreshHelper.target = swipeRefresh
                swipeRefresh.setOnRefreshListener { loadStoreNews() }
            }
        }

        storeItemClickListener = FragmentHolder(this@StoreFragment)

        viewModel.dialogResult.observe(viewLifecycleOwner) {
            (activity as MainActivity).hideLoading()
            // A null or blank answer is treated as a failure, and any value other than "Y" or "N"
            // is ignored.
            if (it.isNullOrBlank()) {
                showErrorDialog(requireContext().getString(R.string.msg_generic_error))
                return@observe
            }
            if (it == "Y") {
                val dialog = activity?.let { host ->
                    DialogCallback(
                        host,
                        null,
                        requireContext().getString(R.string.unpaid_order_title),
                        null,
                        requireContext().getString(R.string.unpaid_order_message),
                        null,
                        requireContext().getString(R.string.unpaid_order_button),
                        ClickDispatcher(3, this@StoreFragment),
                        null,
                        null,
                        false,
                    )
                }
                confirmDialog = dialog
                dialog?.show()
            } else if (it == "N") {
                val channelCode: String? = selectedChannelCode
                val channel: String? = selectedChannel

                // If either selection field is still null, no navigation happens, although the
                // loading indicator has already been hidden.
                val action = if (channelCode != null && channel != null) {
                    TopUpToInstantTopUpAction(channelCode, channel)
                } else {
                    null
                }

                if (action != null) {
                    Navigation.findNavController(binding.root).navigate(action)
                }
            }
        }

        viewModel.newsResult.observe(viewLifecycleOwner) { result ->
            (activity as MainActivity).hideLoading()
            when {
                result.success -> {
                    // All data load successfully
                    result.newsList?.let { it ->
                        val layoutManager = LinearLayoutManager(activity)
                        binding.channelList.layoutManager = layoutManager
                        val adapter = ChannelNewsAdapter(
                            it.okApp?.channelNews,
                            storeItemClickListener,
                        )
                        binding.channelList.adapter = adapter

                        // The banner card is made visible only when a banner image path exists;
                        // otherwise its visibility stays as the layout set it.
                        if (!TextUtils.isEmpty(it.okApp?.allChannelNews?.bannerImg)) {
                            binding.bannerCard.visibility = View.VISIBLE
                            // The image path is joined to the origin of an ApiClient built for
                            // images.example.
                            val url =
                                UrlUtils.combine(
                                    ApiClient("images.example").origin,
                                    it.okApp?.allChannelNews?.bannerImg,
                                )
                            s4.u_2.d().picasso.load(url).into(binding.bannerImage, null)
                        }

                        // 依 storeType 找出對應的通路並查詢
                        val storeType = arguments?.getString("storeType")
                        if (storeType != null) {
                            // Every item whose channelCode equals storeType triggers its own
                            // reloadStoreForSelection call, and the last match's values remain in
                            // the selection fields.
                            it.okApp?.channelNews?.forEach { news ->
                                if (news.channelCode == storeType) {
                                    selectedChannelCode = news.channelCode.toString()
                                    selectedChannel = news.channel.toString()
                                    reloadStoreForSelection()
                                }
                            }
                        }
                    }
                }

                // Kotlin's or does not short-circuit and only combines the flags here. A result
                // with success false and all three flags false gets no dialog, though loading is
                // already hidden.
                result.isEmpty or result.isApiError or result.isRetry -> {
                    // Api Error, Show Error Message
                    if (result.isApiError) {
                        // The API's own message is shown only when it is non-blank; otherwise the
                        // generic error string is used.
                        if (!result.apiError?.message.isNullOrBlank()) {
                            result.apiError?.message?.let { message ->
                                showErrorDialog(
                                    message,
                                )
                            }
                        } else {
                            showErrorDialog(
                                requireContext().getString(R.string.msg_generic_error),
                            )
                        }
                    } else {
                        showErrorDialog(
                            requireContext().getString(R.string.msg_generic_error),
                        )
                    }
                }
            }
        }

        // Starts the first load once both observers are attached.
        loadStoreNews()
    }

    fun loadStoreNews() {
        // Each load first calls stopRefresh on helper, which does nothing when helper is null,
        // then shows loading; the newsResult observer hides it again.
        helper?.stopRefresh()
        (activity as MainActivity).showLoading()
        viewModel.loadNews()
    }

    fun reloadStoreForSelection() {
        // Returns without making a request when the fragment is not attached, since the next line
        // casts the host Activity. When attached, the getNoPayOrder answer is handled by the
        // dialogResult observer.
        if (!isAdded) return
        (activity as MainActivity).showLoading()
        viewModel.getNoPayOrder()
    }
}

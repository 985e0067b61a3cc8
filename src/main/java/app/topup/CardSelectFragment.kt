/*
 * Shows a list of saved cards of one type and lets the user select rows for deletion. The card
 * type comes from the "type" argument. After the view is bound, a coroutine on this fragment's
 * MainScope loads rows through the shared NotificationRepository on the IO dispatcher, then hands
 * them to an ItemListAdapter on the main thread. resetSelection and toggleSelectAll keep check
 * mode, the select-all box, the action layout and the submit button in step, and onClick handles
 * the three buttons. J cancels the scope, so pending loads stop with the fragment.
 */
package app.topup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.activity.NotificationActivity
import com.ixvinix.okpp.android.customview.OKPCardView
import app.notification.NotificationRepository
import com.ixvinix.okpp.android.databinding.CardSelectFragmentBinding
import app.ui.list.NotificationListCallback
import kotlin.jvm.internal.Ref
import app.notification.NotificationItem
import app.picker.DialogCallback
import json.PreferenceStore
import app.ui.list.ItemListAdapter
import app.bank.viewmodel.NotificationViewModel
import androidx.viewbinding.ViewBindings
import f0.x_2
import java.util.LinkedList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CardSelectFragment : x_2(), View.OnClickListener, CoroutineScope {

    /**
     * Every coroutine launched here runs in this scope's context through coroutineContext, so the
     * single cancel() in J stops them all.
     */
    private val coroutineScope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Null until the first load finishes on the main thread; the toggle methods return early and
     * onClick does nothing to the rows while it is null.
     */
    @JvmField var adapter: ItemListAdapter? = null

    lateinit var binding: CardSelectFragmentBinding
    var cardType = ""

    @JvmField val viewModel = viewModels<NotificationViewModel>()

    /** What the list adapter is built with: this tab, which its row clicks act on. */
    @JvmField val callback = NotificationListCallback(this)

    override fun F(bundle: Bundle?) {
        super.F(bundle)
        // A missing "type" argument yields null, which toString turns into the text "null" rather
        // than an empty string.
        cardType = arguments?.getString("type").toString()
    }

    override fun H(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {

        val view = inflater.inflate(R.layout.card_select_fragment, container, false)

        // Bind every required child view; the id of the first missing one is reported
        var missingId = R.id.reset_button
        val resetButton: Button? = ViewBindings.findChildViewById(view, R.id.reset_button)
        if (resetButton != null) {
            // missingId is advanced just before each lookup, so if submit_button is absent,
            // missingId already holds submit_button when the chain falls through to the throw.
            missingId = R.id.submit_button
            val submitButton: Button? = ViewBindings.findChildViewById(view, R.id.submit_button)
            if (submitButton != null) {
                missingId = R.id.card_view
                val cardView: OKPCardView? = ViewBindings.findChildViewById(view, R.id.card_view)
                if (cardView != null) {
                    missingId = R.id.select_all_check
                    val selectAllCheck: CheckedTextView? = ViewBindings.findChildViewById(view, R.id.select_all_check)
                    if (selectAllCheck != null) {
                        missingId = R.id.action_layout
                        val actionLayout: LinearLayout? = ViewBindings.findChildViewById(view, R.id.action_layout)
                        if (actionLayout != null) {
                            missingId = R.id.card_select_list
                            val cardSelectList: RecyclerView? = ViewBindings.findChildViewById(view, R.id.card_select_list)
                            if (cardSelectList != null) {
                                // The layout's root must be a RelativeLayout; any other root ends
                                // in ClassCastException.
                                val root = view as RelativeLayout
                                binding = CardSelectFragmentBinding(
                                    root,
                                    resetButton,
                                    submitButton,
                                    cardView,
                                    selectAllCheck,
                                    actionLayout,
                                    cardSelectList,
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun J() {
        super.J()
        // Cancels the MainScope through the CoroutineScope extension, so a load started in T can
        // no longer set the adapter after this point.
        cancel()
    }

    override fun T(view: View) {
        // The async block inherits the IO dispatcher and is awaited at once, so cardList is simply
        // the result of loadFavorites.
        launch(Dispatchers.IO) {
            val cardList = async {
                loadFavorites()
            }.await()
            // The adapter and views are touched only on the main thread; a null result becomes an
            // empty list, so the RecyclerView still gets an adapter.
            launch(Dispatchers.Main) {
                adapter = ItemListAdapter(cardList ?: LinkedList<NotificationItem>(), callback)
                binding.cardSelectList.adapter = adapter
            }
        }
    }

    /**
     * Returns null when m() gives null or no repository exists; otherwise returns the repository's
     * list for the stored SUBID (empty string if unset) and cardType.
     */
    fun loadFavorites(): LinkedList<NotificationItem>? {
        val activity = m()
        var list: LinkedList<NotificationItem>? = null
        if (activity != null) {
            // Create the shared repository once
            if (NotificationRepository.instance == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a repository.
                synchronized(NotificationRepository::class.java) {
                    if (NotificationRepository.instance == null) {
                        NotificationRepository.instance = NotificationRepository(activity)
                    }
                }
            }
            val repository = NotificationRepository.instance
            if (repository != null) {
                list = repository.getNotificationList(
                    PreferenceStore.prefs.getString("SUBID", ""),
                    cardType
                )
            }
        }
        return list
    }

    // 重置 Checkbox & 按鈕狀態
    fun resetSelection() {
        binding.selectAllCheck.isChecked = false
        binding.selectAllCheck.visibility = View.GONE
        binding.actionLayout.visibility = View.GONE
        binding.submitButton.isEnabled = false

        adapter?.apply {
            selectedIds = ArrayList()
            showCheck = false
            notifyDataSetChanged()
        }
    }

    // 切換 Checkbox 顯示
    fun toggleCheckVisibility() {
        if (adapter == null || adapter!!.items.size == 0) return
        // isShown is also false when an ancestor is hidden, so in that case the box is set to
        // VISIBLE.
        binding.selectAllCheck.visibility = if (binding.selectAllCheck.isShown) View.GONE else View.VISIBLE
    }

    // 切換勾選模式
    fun toggleSelectAll() {
        if (adapter == null || adapter!!.items.size == 0) return
        when (adapter!!.showCheck) {
            true -> resetSelection() // 已顯示勾選 → 重置
            false -> {										// 未顯示勾選 → 顯示&未選取全部
                adapter?.showCheck = true
                adapter?.notifyDataSetChanged()
                binding.actionLayout.visibility = View.VISIBLE
                // Entering check mode selects nothing, so submit stays disabled until the
                // select-all box is checked in onClick.
                binding.submitButton.isEnabled = false
            }
        }
    }

    override fun onClick(view: View?) {
        if (view == binding.selectAllCheck) {
            // CheckedTextView does not flip its own state on click, so the state is toggled here
            // before it is read.
            binding.selectAllCheck.isChecked = !binding.selectAllCheck.isChecked
            if (binding.selectAllCheck.isChecked) {
                // Selects every row by its id as text: items with ids 4 and 9 give ["4", "9"].
                adapter?.selectedIds = adapter?.items?.mapTo(ArrayList()) { it.id.toString() } ?: arrayListOf()
                binding.submitButton.isEnabled = true
            } else {
                adapter?.selectedIds = ArrayList()
                binding.submitButton.isEnabled = false
            }
            adapter?.notifyDataSetChanged()
        } else if (view == binding.resetButton) {
            // The cast throws if m() is not a NotificationActivity.
            resetSelection()
            (m() as NotificationActivity).loadNotifications()
        } else if (view == binding.submitButton) {
            // Declared before construction so that the cancel lambda and the confirm button's
            // DispatchingClickListener (through dialogRef) can dismiss this same dialog.
            val dialogRef = Ref.ObjectRef<DialogCallback?>()
            // Captured by the cancel lambda; it stays null, and nothing is shown, when m() returns
            // null.
            var dialog: DialogCallback? = null
            val context: Context? = m()
            if (context != null) {
                dialog = DialogCallback(
                    context,
                    null,
                    null,
                    context.resources.getString(R.string.OKPP_D_TopUp_Card_Delete_Title),
                    null,
                    null,
                    r().getString(R.string.OK_Confirm),
                    // Confirm deletes the selected rows (DispatchingClickListener kind 3).
                    DispatchingClickListener(dialogRef, 3, this),
                    r().getString(R.string.OKPP_Cancel),
                    { dialog?.dismiss() },
                    false
                )
            }
            // Filled only after construction, because the confirm listener is built before the
            // dialog exists.
            dialogRef.element = dialog
            dialog?.show()
        }
    }

}

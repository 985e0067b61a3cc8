/*
 * Handles a tap on a notification row inside CardSelectFragment, where the showCheck flag of the
 * fragment's adapter picks the behaviour. In selection mode, the tap toggles the row's ID in the
 * adapter's selectedIds and redraws the list. It then updates the submit button and the select-all
 * check from the new count. In normal mode, the tap marks the row read in the adapter's list,
 * reports the read status through the view model and writes is_read to the local notification
 * table. It then navigates using the row's link type and value. When the fragment has no adapter,
 * showCheck stays null and the tap does nothing.
 */
package app.ui.list;

import app.topup.CardSelectFragment;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.fragment.app.FragmentActivity;

import app.notification.NotificationDbHelper;
import app.notification.NotificationItem;

import com.ixvinix.okpp.android.databinding.CardSelectFragmentBinding;

import app.notification.NotificationRepository;

import app.support.PlatformInfo;



import app.bank.viewmodel.NotificationViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Objects;

public final class NotificationReadClickListener implements View.OnClickListener {
    public final ItemListAdapter owner;
    public final NotificationItem item;
    /**
     * The position from bind time, used in normal mode to find the row in the adapter's list.
     */
    public final int position;

    public NotificationReadClickListener(ItemListAdapter adapter, NotificationItem notification, int index) {
        this.owner = adapter;
        this.item = notification;
        this.position = index;
    }

    @Override
    public final void onClick(View view) {
        ItemListAdapter adapter = this.owner;
        NotificationItem notification = this.item;
        int index = this.position;

        // The owner's listener target is cast to CardSelectFragment, so this listener fits only
        // adapters made for that fragment. Every later step reads fragment.adapter, not owner.
        CardSelectFragment fragment = (CardSelectFragment) adapter.listener.target;
        ItemListAdapter listenerAdapter = fragment.adapter;
        Boolean showCheck = null;
        if (listenerAdapter != null) {
            showCheck = listenerAdapter.showCheck;
        }

        if (Objects.equals(showCheck, Boolean.TRUE)) {
            ItemListAdapter fragmentAdapter = fragment.adapter;
            ArrayList<String> selectedIds = fragmentAdapter != null ? fragmentAdapter.selectedIds : null;

            if (selectedIds != null) {
                // IDs are kept as the string form of rowId, and that same form is used for lookup,
                // removal and insertion. remove(Object) removes the first match.
                String idString = String.valueOf(notification.rowId);
                if (selectedIds.contains(idString)) {
                    selectedIds.remove(idString);
                    ItemListAdapter updated = fragment.adapter;
                    if (updated != null) {
                        // The list was changed in place, so this write stores the same list back.
                        updated.selectedIds = selectedIds;
                    }
                } else {
                    selectedIds.add(String.valueOf(notification.rowId));
                }
            }

            ItemListAdapter adapterCheck = fragment.adapter;
            if (adapterCheck != null) {
                // Redraws every row, so each check mark matches the new selection.
                adapterCheck.notifyDataSetChanged();
            }

            ItemListAdapter fragmentAdapterRef = fragment.adapter;
            Integer selectedCount = null;
            if (fragmentAdapterRef != null) {
                ArrayList<String> currentIds = fragmentAdapterRef.selectedIds;
                if (currentIds != null) {
                    selectedCount = currentIds.size();
                }
            }

            // A null count, from no adapter or no list, is treated like a non-zero count and
            // enables submit. Only an empty selection disables it.
            if (selectedCount == null || selectedCount != 0) {
                CardSelectFragmentBinding binding = fragment.binding;

                binding.submitButton.setEnabled(true);

                ItemListAdapter adapterSize = fragment.adapter;
                Integer currentSize = null;
                if (adapterSize != null) {
                    ArrayList<String> ids = adapterSize.selectedIds;
                    if (ids != null) {
                        currentSize = ids.size();
                    }
                }

                ItemListAdapter check = fragment.adapter;
                Integer totalItems = check != null ? Integer.valueOf(check.items.size()) : null;

                // Select-all is checked only when every item is selected. For example, 3 of 3
                // checks it, and 2 of 3 clears it.
                boolean isChecked = Objects.equals(currentSize, totalItems);

                CheckedTextView selectAllToggle = binding.selectAllCheck;
                selectAllToggle.setChecked(isChecked);
            } else {
                CardSelectFragmentBinding binding = fragment.binding;

                binding.submitButton.setEnabled(false);
                binding.selectAllCheck.setChecked(false);
            }
        } else if (Objects.equals(showCheck, Boolean.FALSE)) {
            ItemListAdapter adapterList = fragment.adapter;
            LinkedList<NotificationItem> notificationList = adapterList != null ? adapterList.items : null;

            if (notificationList != null) {
                // The in-memory row at the bind-time index is marked read, and only that row is
                // redrawn.
                notificationList.get(index).isRead = "1";

                ItemListAdapter updateAdapter = fragment.adapter;
                if (updateAdapter != null) {
                    updateAdapter.items = notificationList;
                }

                if (updateAdapter != null) {
                    updateAdapter.notifyItemChanged(index);
                }
            }

            // The view-model status update runs only for notifications that have a message ID, and
            // the compact timestamp is sent with it.
            if (!TextUtils.isEmpty(notification.messageId)) {
                // The leading space and all separators are stripped, leaving 14 digits in
                // yyyyMMddHHmmss order, in ASCII digits whatever the device's locale.
                String dateStr = new SimpleDateFormat(" yyyy-MM-dd HH:mm:ss", Locale.US)
                    .format(new Date(System.currentTimeMillis()));

                String modified = dateStr.replace("-", "");
                modified = modified.replace(":", "");
                modified = modified.replace(" ", "");

                String messageId = notification.messageId;
                if (messageId != null) {
                    ((NotificationViewModel) fragment.viewModel.getValue()).updateStatus("3", modified, messageId);
                }
            }

            // Without an activity, the database write and the navigation are skipped, although the
            // in-memory and view-model updates above have already run.
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                // Double-checked creation of the shared repository. The second null test, inside
                // the lock, stops two threads from both creating an instance.
                if (NotificationRepository.instance == null) {
                    synchronized (NotificationRepository.class) {
                        if (NotificationRepository.instance == null) {
                            NotificationRepository.instance = new NotificationRepository(activity);
                        }
                    }
                }
                NotificationRepository repo = NotificationRepository.instance;
                if (repo != null) {
                    // The update runs inside a transaction. setTransactionSuccessful before
                    // endTransaction makes it commit, and without that call endTransaction rolls
                    // it back. With no helper, db stays null and every database step is skipped.
                    long dbId = notification.rowId;

                    SQLiteOpenHelper helper = repo.dbHelper;
                    SQLiteDatabase db;
                    if (helper != null) {
                        db = helper.getWritableDatabase();
                    } else {
                        db = null;
                    }

                    if (db != null) {
                        db.beginTransaction();
                    }

                    ContentValues values = new ContentValues();
                    values.put("is_read", "1");
                    // The where clause inlines the numeric row ID, so 42 gives " rowid IN (42)",
                    // and no bind arguments are passed.
                    String condition = " rowid IN (" + dbId + ")";

                    if (db != null) {
                        db.update(" NotificationTable", values, condition, null);
                    }

                    if (db != null) {
                        db.setTransactionSuccessful();
                    }

                    if (db != null) {
                        db.endTransaction();
                    }
                }

                // Navigation runs after the read-marking, whether or not the database write
                // happened. The link type and link value are passed as the platform name and
                // version.
                PlatformInfo navInfo = new PlatformInfo();
                navInfo.platformName = notification.linkType;
                navInfo.platformVersion = notification.linkValue;
                navInfo.navigate(activity);
            }
        }
    }
}

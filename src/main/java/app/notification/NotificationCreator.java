/*
 * Rebuilds a NotificationItem from a Parcel and allocates NotificationItem arrays, serving as the
 * Parcelable.Creator for notification items. Twelve strings are read one after another, followed
 * by one long, so the sequence has to match the order in which the item was written to the parcel.
 */
package app.notification;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        NotificationItem notificationItem = new NotificationItem(0);
        // Each empty default is replaced by the read below it, so a null string in the parcel
        // comes back as null rather than empty.
        String empty = "";
        notificationItem.leadId = empty;
        notificationItem.message = empty;
        notificationItem.icon = empty;
        notificationItem.dueDate = empty;
        notificationItem.receivedDate = empty;
        notificationItem.isRead = empty;
        notificationItem.messageId = empty;
        notificationItem.messageType = empty;
        notificationItem.actionUrl = empty;
        notificationItem.subId = empty;
        notificationItem.msisdn = empty;
        notificationItem.title = empty;
        notificationItem.leadId = parcel.readString();
        notificationItem.message = parcel.readString();
        notificationItem.icon = parcel.readString();
        notificationItem.dueDate = parcel.readString();
        notificationItem.receivedDate = parcel.readString();
        notificationItem.isRead = parcel.readString();
        notificationItem.messageId = parcel.readString();
        // subId is read before messageType and actionUrl, not in the default-assignment order;
        // Parcel has no field tags, so swapping these lines would shift every later value.
        notificationItem.subId = parcel.readString();
        notificationItem.messageType = parcel.readString();
        notificationItem.actionUrl = parcel.readString();
        notificationItem.msisdn = parcel.readString();
        notificationItem.title = parcel.readString();
        // The timestamp is the only non-string field and is read last.
        notificationItem.timestamp = parcel.readLong();
        return notificationItem;
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed as NotificationItem[] even though the declared return type is
        // Object[].
        return new NotificationItem[size];
    }
}

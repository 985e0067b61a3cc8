package app.notification;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        NotificationItem notificationItem = new NotificationItem(0);
        String str = "";
        notificationItem.leadId = str;
        notificationItem.message = str;
        notificationItem.icon = str;
        notificationItem.dueDate = str;
        notificationItem.receivedDate = str;
        notificationItem.isRead = str;
        notificationItem.messageId = str;
        notificationItem.messageType = str;
        notificationItem.actionUrl = str;
        notificationItem.subId = str;
        notificationItem.msisdn = str;
        notificationItem.title = str;
        notificationItem.leadId = parcel.readString();
        notificationItem.message = parcel.readString();
        notificationItem.icon = parcel.readString();
        notificationItem.dueDate = parcel.readString();
        notificationItem.receivedDate = parcel.readString();
        notificationItem.isRead = parcel.readString();
        notificationItem.messageId = parcel.readString();
        notificationItem.subId = parcel.readString();
        notificationItem.messageType = parcel.readString();
        notificationItem.actionUrl = parcel.readString();
        notificationItem.msisdn = parcel.readString();
        notificationItem.title = parcel.readString();
        notificationItem.timestamp = parcel.readLong();
        return notificationItem;
    }

    @Override
    public final Object[] newArray(int size) {
        return new NotificationItem[size];
    }
}

package app.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One stored push message (a row of NotificationTable). id and rowId are the row's id, time the
 * received date as shown, status its read flag ("0" unread), and linkType/linkValue the message
 * code and address that PlatformInfo.navigate follows.
 */
public final class NotificationItem implements Parcelable {
    public static final Parcelable.Creator<NotificationItem> CREATOR = new NotificationCreator();

    public String leadId = "";
    public String message = "";
    public String icon = "";
    public String dueDate = "";
    public String receivedDate = "";
    public String isRead = "";
    public String messageId = "";
    public String messageType = "";
    public String actionUrl = "";
    public String subId = "";
    public String msisdn = "";
    public String title = "";
    public long timestamp;
    public long id;
    public long rowId;
    public String time;
    public String status;
    public String linkType;
    public String linkValue;

    public NotificationItem(int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The order NotificationCreator reads back. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(leadId);
        parcel.writeString(message);
        parcel.writeString(icon);
        parcel.writeString(dueDate);
        parcel.writeString(receivedDate);
        parcel.writeString(isRead);
        parcel.writeString(messageId);
        parcel.writeString(subId);
        parcel.writeString(messageType);
        parcel.writeString(actionUrl);
        parcel.writeString(msisdn);
        parcel.writeString(title);
        parcel.writeLong(timestamp);
    }
}

package region;

import json.PreferenceStore;

/**
 * The subscriber's phone number as the payment screens show it (PaymentBarcodeActivity's first
 * row and summary): the stored "phone_number", masked like the other top-up screens do.
 */
public final class MaskedPhoneNumber {
    private MaskedPhoneNumber() {
    }

    /**
     * Numbers of 10 or more characters keep the first 5 and the last 2 ("0912345678" becomes
     * "09123***78"); shorter ones are returned as stored, and no number gives "".
     */
    public static String get() {
        String phone = PreferenceStore.preferences.getString("phone_number", "");
        if (phone == null || phone.isEmpty()) {
            return "";
        }
        return phone.length() >= 10 ? phone.replaceAll("^(.{5})(.*)(.{2})$", "$1***$3") : phone;
    }
}

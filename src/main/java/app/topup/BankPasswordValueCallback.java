/*
 * Boolean ValueCallback whose behavior is chosen by the index given at construction. Index 0 runs
 * an empty branch, and any other index reads BankPasswordActivity.requestCode into a local and
 * returns.
 */
package app.topup;

import android.webkit.ValueCallback;

import com.ixvinix.okpp.android.activity.BankPasswordActivity;

/**
 * Receives a Boolean result; the value itself is not used.
 */
public class BankPasswordValueCallback implements ValueCallback<Boolean> {
    private final int index;
    public BankPasswordValueCallback(int index) {
        this.index = index;
    }

    @Override
    public void onReceiveValue(Boolean value) {
        Boolean isCompleted = value;
        switch (index){
            case 0->{
            }
            default -> {
                int requestCode = BankPasswordActivity.requestCode;
            }
        }
    }
}

/*
 * Handles the two results SettingActivity waits on, a share request and a logout, and both
 * branches first dismiss the activity's dialog. A successful share result becomes a plain-text
 * SEND intent, and a failed one becomes an error message through showError. The logout branch
 * wipes PreferenceStore and restarts at the phone-number login screen, whatever response string it
 * receives.
 */
package app.ui;

import json.PreferenceStore;

import json.PrepaidParameterState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.midario.api.ApiError;

import android.content.Intent;

import com.ixvinix.okpp.android.activity.LoginPhoneNumActivity;
import com.ixvinix.okpp.android.activity.SettingActivity;

import java.util.List;
import com.ixvinix.okpp.android.R;

/**
 * Result callback for SettingActivity. Type 0 takes the share state. Any other type takes the logout
 * response string.
 */
public final class SettingActionCallback implements Function1 {
    public final SettingActivity activity;
    public final int type;

    public SettingActionCallback(SettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        SettingActivity settingActivity = this.activity;
        switch (type) {
            case 0: {
                PrepaidParameterState shareResult = (PrepaidParameterState) result;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                settingActivity.dismissDialog();
                // isSuccess is checked first, so a state with both the success flag and error
                // flags set is treated as a success.
                if (shareResult.isSuccess) {
                    // Share the returned lines as plain text
                    List<String> list = shareResult.lines;
                    // A null lines list counts as empty: the loop is skipped and an empty text is
                    // still shared. Each line gets a trailing newline, so lines a and b give "a",
                    // newline, "b", newline.
                    int size = list != null ? list.size() : 0;
                    String text = "";
                    for (int index = 0; index < size; index++) {
                        List<String> lines = shareResult.lines;
                        text = text + (lines != null ? lines.get(index) : null) + "\n";
                    }
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", text);
                    intent.setType("text/plain");
                    settingActivity.startActivity(intent);
                } else if (shareResult.isApiError || shareResult.isFailure || shareResult.isException) {
                    String message;
                    if (shareResult.isApiError) {
                        ApiError apiError = shareResult.apiError;
                        String errorMessage = apiError != null ? apiError.message : null;
                        // A missing message, or one rejected by StringsKt.isBlank, falls back to the generic
                        // error string.
                        if (errorMessage == null || StringsKt.isBlank(errorMessage)) {
                            String string = settingActivity.getResources().getString(R.string.msg_generic_error);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            settingActivity.showError(string);
                            return unit;
                        }
                        ApiError apiError2 = shareResult.apiError;
                        // The message is read again from the field, and if it is null here no
                        // error is shown at all.
                        if (apiError2 == null || (message = apiError2.message) == null) {
                            return unit;
                        }
                    } else {
                        // Failure and exception states show only the generic string, never their
                        // own details.
                        String string2 = settingActivity.getResources().getString(R.string.msg_generic_error);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        settingActivity.showError(string2);
                        return unit;
                    }
                    settingActivity.showError(message);
                }
                return unit;
            }
            default: {
                // The response value is cast but not otherwise used.
                String response = (String) result;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                settingActivity.dismissDialog();
                android.content.SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
                editor.clear();
                // commit writes synchronously, so the preferences are empty before the login
                // screen starts.
                editor.commit();
                Intent intent = new Intent(settingActivity, LoginPhoneNumActivity.class);
                // NEW_TASK with CLEAR_TASK removes the existing task's activities, so Back cannot
                // return to settings after logout.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                settingActivity.startActivity(intent);
                return unit;
            }
        }
    }
}

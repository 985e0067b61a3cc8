/*
 * Turns login, verification and privacy-version states into changes to the owning fragment. The
 * login and verification branches first lock both buttons and show the progress dialog while
 * loading, and undo that for any other state. A successful verification stores the session and a
 * 90-day expiry, then starts a messaging task. It then goes to the main screen if a privacy
 * version is already stored; otherwise it launches a version lookup. Privacy states go to the
 * third branch, which stores the version it finds and always navigates on a final outcome.
 */
package app.topup;

import com.ixvinix.okpp.android.R;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import components.MessagingTask;
import components.TaskCallback;

import core.ApplicationHolder;

import com.ixvinix.okpp.android.databinding.LoginOtpBinding;

import kotlin.Unit;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import app.bank.viewmodel.ApVersionChecker;
import app.bank.viewmodel.LoginViewModel;
import app.ui.BaseActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ixvinix.okpp.android.fragment.LoginOtpFragment;
import com.ixvinix.okpp.api.bean.JsonApVer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.support.Logger;

import json.ApVersionErrorCode;
import json.ApVersionFailure;
import json.ApVersionIdle;
import json.ApVersionSuccess;
import json.AuthEvent;
import json.AuthResult;
import json.ErrorCodeState;
import json.FailureState;
import json.LoadingState;
import json.LoginErrorState;
import json.LoginSuccessState;
import json.PreferenceStore;
import json.PrivacyState;
import json.VerifyCodeState;
import json.VerifyErrorState;
import json.VerifyFailureState;
import json.VerifyLoadingState;
import json.VerifySuccessState;

import kotlin.text.StringsKt;


/**
 * Dispatches on kind: 0 handles login events, 1 handles code verification results, and every other
 * value handles the privacy version lookup. Each branch returns Unit.INSTANCE.
 */
public final class LoginCallback implements Function1 {

  /**
   * Fixed at construction; it picks the branch of invoke, and data of any other type than that
   * branch expects fails the cast with ClassCastException.
   */
  public final int kind;

  public final LoginOtpFragment fragment;

  public LoginCallback(LoginOtpFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object data) {
    switch (kind) {
      case 0: {
        AuthEvent event = (AuthEvent) data;
        LoginOtpFragment owner = fragment;

        Intrinsics.checkNotNullParameter(owner, "this$0");

        // The else path re-enables the buttons and dismisses the dialog for every non-loading
        // event, including unknown ones, so a finished request never leaves the screen locked.
        if (event instanceof LoadingState) {
          LoginOtpBinding primaryBinding = owner.binding;
          Intrinsics.checkNotNull(primaryBinding);
          primaryBinding.primaryButton.setClickable(false);

          LoginOtpBinding secondaryBinding = owner.binding;
          Intrinsics.checkNotNull(secondaryBinding);
          secondaryBinding.secondaryButton.setClickable(false);

          ((BaseActivity) owner.W()).showDialog();
        } else {
          LoginOtpBinding primaryBinding = owner.binding;
          Intrinsics.checkNotNull(primaryBinding);
          primaryBinding.primaryButton.setClickable(true);

          LoginOtpBinding secondaryBinding = owner.binding;
          Intrinsics.checkNotNull(secondaryBinding);
          secondaryBinding.secondaryButton.setClickable(true);

          ((BaseActivity) owner.W()).dismissDialog();
        }
        if (event instanceof LoginSuccessState) {
          Context toastContext = owner.m();
          // The message stays null when the fragment has no context or no resources, and the toast
          // is still shown with the first context.
          String message = null;
          Context context = owner.m();
          if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
              message = resources.getString(R.string.otp_sent);
            }
          }

          Toast.makeText(toastContext, message, Toast.LENGTH_SHORT).show();
          // Saves the reference carried by the success state on the fragment; only the assignment
          // affects behaviour here.
          TextUtils.isEmpty(owner.otpReference = ((LoginSuccessState) event).reference);
        } else if (event instanceof LoginErrorState) {
          owner.showErrorDialog(((LoginErrorState) event).error.message);
        } else if ((event instanceof FailureState) || (event instanceof ErrorCodeState)) {
          // Failure and error-code states show the dialog without text, while LoginErrorState
          // passes along its error's message.
          owner.showErrorDialog(null);
        }

        return Unit.INSTANCE;
      }
      case 1: {
        LoginOtpFragment owner = fragment;
        AuthResult result = (AuthResult) data;
        Intrinsics.checkNotNullParameter(owner, "this$0");

        if (result instanceof VerifyLoadingState) {
          LoginOtpBinding binding = owner.binding;
          Intrinsics.checkNotNull(binding);
          binding.primaryButton.setClickable(false);

          binding = owner.binding;
          Intrinsics.checkNotNull(binding);
          binding.secondaryButton.setClickable(false);

          ((BaseActivity) owner.W()).showDialog();
        } else {
          LoginOtpBinding binding = owner.binding;
          Intrinsics.checkNotNull(binding);
          binding.primaryButton.setClickable(true);

          binding = owner.binding;
          Intrinsics.checkNotNull(binding);
          binding.secondaryButton.setClickable(true);

          ((BaseActivity) owner.W()).dismissDialog();
        }

        if (result instanceof VerifySuccessState) {
          String phoneNumber = owner.phoneNumber;
          VerifySuccessState successState = (VerifySuccessState) result;
          String token = successState.token;
          String subscriberId = successState.subscriberId;
          // The login stays valid for 90 days
          long expiryMillis = System.currentTimeMillis() + 7776000000L;

          // The expiry is formatted as year-month-day hour:minute:second in the device's default
          // time zone; 7776000000 is 90 × 24 × 3600 × 1000 milliseconds.
          java.util.Date expiry = new java.util.Date(expiryMillis);
          java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(
                  "yyyy-MM-dd HH:mm:ss", java.util.Locale.TAIWAN
          );
          String value = format.format(expiry);
          Intrinsics.checkNotNullExpressionValue(value, "format(...)");

          String key = "loginTimeout";

          // The expiry text, token, subscriber id and the fragment's phone number are written
          // before any navigation, so the next screen can read them.
          PreferenceStore.put(key, value);
          PreferenceStore.put("USER_TOKEN", token);
          PreferenceStore.put("SUBID", subscriberId);
          PreferenceStore.put("phone_number", phoneNumber);

          FirebaseMessaging instance;
          // Gets the messaging singleton while holding the class lock.
          synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance();
          }
          instance.getClass();

          R1.i source = new R1.i();

          MessagingTask task = new MessagingTask(instance, 1, source);
          // The task is run right away on this thread, before the TaskCallback of kind 5, bound to
          // the fragment, is attached below.
          task.run();

          R1.s_2 successTask = source.a;

          TaskCallback callback = new TaskCallback(5, owner);
          successTask.getClass();
          R1.n_2 listener = new R1.n_2(
                  R1.j_2.a, callback
          );
          successTask.b.g(listener);
          successTask.p();

          key = "PRIVACY_VERSION";

          String privacyVersion = PreferenceStore.preferences.getString(key, "");

          // A stored, non-blank privacy version skips the network lookup; a missing or blank one
          // starts ApVersionChecker instead.
          if (privacyVersion != null && !StringsKt.isBlank(privacyVersion)) {
            // Dots are removed before logging, so "1.2.3" is logged as "/OKAPPPrivacyCheck^123".
            String versionDigits = StringsKt.replace(privacyVersion, ".", "", false);
            Logger.log("/OKAPPPrivacyCheck^".concat(versionDigits));

            owner.navigateToMain();
          } else {
            LoginViewModel viewModel = owner.getViewModel();
            // Launched in the ViewModel's scope, so the lookup is cancelled when the ViewModel is
            // cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApVersionChecker(viewModel, null));
          }
        } else if (result instanceof VerifyErrorState) {
          owner.showErrorDialog(((VerifyErrorState) result).error.message);
        } else if (result instanceof VerifyFailureState || result instanceof VerifyCodeState) {
          // Failure and code states show the dialog without text; only VerifyErrorState supplies a
          // message.
          owner.showErrorDialog(null);
        }

        return Unit.INSTANCE;
      }
      default: {
        PrivacyState privacyState = (PrivacyState) data;
        LoginOtpFragment owner = fragment;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (privacyState instanceof ApVersionSuccess) {
          JsonApVer.OkApp okApp = ((ApVersionSuccess) privacyState).apVersion.getOkApp();
          String privacyVersion = null;
          if (okApp != null) {
            privacyVersion = okApp.getPrivacy_ver();
          }

          // The version is stored only when the response carries one, which lets a later
          // verification skip the lookup; navigation happens either way.
          if (privacyVersion != null) {
            PreferenceStore.put("PRIVACY_VERSION", privacyVersion);
            String versionDigits = StringsKt.replace(privacyVersion, ".", "", false);
            Logger.log("/OKAPPPrivacyCheck^".concat(versionDigits));
          }

          owner.navigateToMain();
        } else if ((privacyState instanceof ApVersionFailure)
                || (privacyState instanceof ApVersionIdle)
                || (privacyState instanceof ApVersionErrorCode)) {
          owner.navigateToMain();
        }

        return Unit.INSTANCE;
      }
    }
  }
}

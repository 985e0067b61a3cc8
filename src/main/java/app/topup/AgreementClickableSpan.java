/*
 * A clickable text span for the login phone-number screen. A tap sets the fragment's view model
 * privacyState to PrivacyLoadingState and then starts an ApVersionChecker coroutine in the view
 * model's scope. If that loading value reaches LoginPhoneNumStateObserver's privacy branch, the
 * privacy layout is locked and the activity's showDialog is called.
 */
package app.topup;

import android.text.style.ClickableSpan;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import app.bank.viewmodel.ApVersionChecker;
import app.bank.viewmodel.LoginViewModel;
import com.ixvinix.okpp.android.fragment.LoginPhoneNumFragment;
import kotlin.jvm.internal.Intrinsics;
import json.PrivacyLoadingState;

public final class AgreementClickableSpan extends ClickableSpan {
    public final LoginPhoneNumFragment fragment;

    public AgreementClickableSpan(LoginPhoneNumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        LoginPhoneNumFragment fragment = this.fragment;
        LoginViewModel viewModel = fragment.getViewModel();
        PrivacyLoadingState loading = PrivacyLoadingState.INSTANCE;
        // Loading is set before the launch, so the state already reads loading when the coroutine
        // is scheduled. The launch returns at once, and onClick does not wait for the check.
        viewModel.privacyState.setValue(loading);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApVersionChecker(viewModel, null));
    }
}

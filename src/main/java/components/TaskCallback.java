package components;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixvinix.okpp.android.fragment.LoginOtpFragment;

import app.bank.viewmodel.LoginViewModel;
import app.bank.viewmodel.DeviceTokenReporter;

/**
 * Receives the push token that LoginCallback asks for after a successful login (kind 5, target
 * the LoginOtpFragment) and registers it with the backend, as FcmMessageService.onNewToken does.
 */
public final class TaskCallback implements OnCompleteListener<String> {
    public final int kind;
    public final Object target;

    public TaskCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(Task<String> task) {
        String token = task.isSuccessful() ? task.getResult() : null;
        if (token == null) {
            return;
        }
        LoginViewModel viewModel = ((LoginOtpFragment) target).getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceTokenReporter(token, null));
    }
}

package app.topup;

import android.widget.Button;
import android.widget.CheckedTextView;

import com.ixvinix.okpp.android.databinding.CardSelectFragmentBinding;
import app.ui.list.NotificationListCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.list.ItemListAdapter;
import com.ixvinix.okpp.android.customview.OKPCardView;
import f5.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Y4.SuspendLambda;
import kotlin.ResultKt;

/**
 * Fills the card list on the CardSelectFragment held in viewModel. It never suspends and always
 * returns Unit.
 */
public final class ListSetupCoroutine extends SuspendLambda implements Function2 {
    public final LinkedList list;
    public final CardSelectFragment viewModel;

    public ListSetupCoroutine(LinkedList list, CardSelectFragment cardSelectFragment, Continuation continuation) {
        super(2, continuation);
        this.list = list;
        this.viewModel = cardSelectFragment;
    }

    @Override
    public final Continuation f(Continuation continuation, Object object) {
        return new ListSetupCoroutine(this.list, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        // A fresh copy is bound to the continuation and run at once. Its result is dropped and
        // Unit is returned.
        ListSetupCoroutine coroutine = (ListSetupCoroutine) this.f((Continuation) object2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        LinkedList list = this.list;
        CardSelectFragment viewModel = this.viewModel;
        // Only a non-null empty list shows the empty card. A null list takes the else branch with
        // a null adapter, so the recycler is set up with no items.
        if (list != null && list.size() == 0) {
            // Nothing to list: show the empty card
            CardSelectFragmentBinding binding = viewModel.binding;
            // Every later use re-reads binding and throws if it has been cleared.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((OKPCardView) binding.checkBox).setVisibility(0);
        } else {
            ItemListAdapter adapter;
            if (list != null) {
                NotificationListCallback callback = viewModel.callback;
                adapter = new ItemListAdapter(list, callback);
            } else {
                adapter = null;
            }
            viewModel.adapter = adapter;
            viewModel.requireContext();
            LinearLayoutManager manager = new LinearLayoutManager(viewModel.requireContext(), 1, false);
            CardSelectFragmentBinding binding = viewModel.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding.recyclerView).setLayoutManager(manager);
            CardSelectFragmentBinding binding1 = viewModel.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ItemListAdapter currentAdapter = viewModel.adapter;
            ((RecyclerView) binding1.recyclerView).setAdapter(currentAdapter);
            CardSelectFragmentBinding binding2 = viewModel.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CheckedTextView) binding2.checkedTextView).setOnClickListener(viewModel);
            CardSelectFragmentBinding binding3 = viewModel.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((Button) binding3.resetButton).setOnClickListener(viewModel);
            CardSelectFragmentBinding binding4 = viewModel.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((Button) binding4.loginButton).setOnClickListener(viewModel);
        }
        return Unit.INSTANCE;
    }
}

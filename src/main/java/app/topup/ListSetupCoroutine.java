/*
 * A coroutine body that sets up the card-selection screen from a list given at construction.
 * invoke builds a fresh copy bound to the given continuation through f and runs invokeSuspend
 * directly, so all the work happens inside that call. An empty list shows the fragment's
 * empty-state cardView. A null or non-empty list wires the RecyclerView with a vertical layout
 * manager and an adapter, and makes the fragment the click listener of the select-all, reset and
 * submit controls. The fragment's binding must be set before this runs.
 */
package app.topup;

import android.view.View;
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
import Y4.SuspendLambda;
import kotlin.ResultKt;

/**
 * Fills the card list of the CardSelectFragment it holds. It never suspends and always
 * returns Unit.
 */
public final class ListSetupCoroutine extends SuspendLambda implements Function2 {
    /**
     * The cards to show. null is allowed and leads to the list branch with no adapter.
     */
    public final LinkedList list;
    public final CardSelectFragment fragment;

    public ListSetupCoroutine(LinkedList list, CardSelectFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public final Continuation f(Continuation continuation, Object object) {
        return new ListSetupCoroutine(this.list, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        // The copy from f does the work. invoke discards invokeSuspend's result and returns Unit
        // itself.
        ListSetupCoroutine coroutine = (ListSetupCoroutine) this.f((Continuation) object2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the incoming result carries a failure. invoke always passes Unit, so this
        // passes on that path.
        ResultKt.throwOnFailure(object);
        LinkedList list = this.list;
        CardSelectFragment fragment = this.fragment;
        // Only an empty non-null list counts as empty. A null list falls through to the else
        // branch.
        if (list != null && list.size() == 0) {
            // Nothing to list: show the empty card
            CardSelectFragmentBinding binding = fragment.binding;
            // A null binding raises UninitializedPropertyAccessException rather than a
            // NullPointerException, and each later binding read repeats this check.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.cardView.setVisibility(View.VISIBLE);
        } else {
            ItemListAdapter adapter;
            // With a null list the adapter stays null, so the RecyclerView gets no adapter and
            // shows no rows, but the three buttons are still wired below.
            if (list != null) {
                NotificationListCallback callback = fragment.callback;
                adapter = new ItemListAdapter(list, callback);
            } else {
                adapter = null;
            }
            // The adapter is stored on the fragment first and then read back for setAdapter, so
            // the field and the RecyclerView hold the same instance.
            fragment.adapter = adapter;
            fragment.requireContext();
            // Vertical and not reversed, so items run top to bottom in list order.
            LinearLayoutManager manager = new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false);
            CardSelectFragmentBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.cardSelectList.setLayoutManager(manager);
            CardSelectFragmentBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ItemListAdapter currentAdapter = fragment.adapter;
            binding1.cardSelectList.setAdapter(currentAdapter);
            CardSelectFragmentBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The fragment itself is the listener for all three controls, so its single onClick
            // receives each click with the clicked view as its argument.
            binding2.selectAllCheck.setOnClickListener(fragment);
            CardSelectFragmentBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.resetButton.setOnClickListener(fragment);
            CardSelectFragmentBinding binding4 = fragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.submitButton.setOnClickListener(fragment);
        }
        return Unit.INSTANCE;
    }
}

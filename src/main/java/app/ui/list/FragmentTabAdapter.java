/*
 * Serves a fixed list of fragments as ViewPager2 pages. Each page is an empty full-size
 * FrameLayout holder, and the fragment for its position is added to the FragmentManager and its
 * view moved into that frame. The constructor used decides the fragment set: the pageType
 * constructor builds one of two sets, and the store constructor builds a third. Binding,
 * attaching, recycling and cleanup share fragmentsById, viewIdMap and savedStates. Binding records
 * a frame for an item, attaching places the fragment's view, and recycling or removeStaleFragments
 * removes fragments, saving their state for later binds. placeFragmentInView calls into the
 * mediator that onAttachedToRecyclerView creates, after each synchronous add.
 */
package app.ui.list;

import app.topup.AccountFragment;
import app.topup.CardSelectFragment;
import app.topup.OnlineBindFragment;
import app.topup.PinCodeFragment;
import app.topup.PrepaidChangePackageFragment;
import app.topup.StoreFragment;
import app.topup.TopUpHistoryFragment;


import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.y_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.J0_2;
import com.ixvinix.okpp.android.MainActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment.SavedState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import viewpager.FragmentMediator;
import viewpager.FragmentViewHolder;
import viewpager.FragmentPostTask;
import viewpager.LayoutChangeListener;
import viewpager.PageChangeCallback;
import viewpager.AdapterDataObserver;
import viewpager.StartedLifecycleObserver;
import observers.MediatorLifecycleObserver;
import androidx.collection.LongSparseArray;
import collection.LongList;
import collection.LongListIterator;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

import recycler.BaseViewHolder;
import recycler.BaseAdapter;

public final class FragmentTabAdapter extends BaseAdapter {
    /**
     * Set by the constructors to 1, any other int, or 2 for the store pages. getItemCount and
     * createFragment switch on it, but every branch reads the same list.
     */
    public int pageType;
    public final FragmentManager fragmentManager;
    public final y_2 lifecycle;
    /**
     * Fragments currently held, keyed by item id, which equals the position. An entry lives from
     * bind until removeFragment deletes it.
     */
    public final LongSparseArray fragmentsById;
    /**
     * Instance state that removeFragment saved for ids still in range. A later bind of the same
     * position hands it back as initial state.
     */
    public final LongSparseArray savedStates;
    /**
     * Maps an item id to the view id of the FrameLayout it is bound to. getItemIdForView searches
     * it by value.
     */
    public final LongSparseArray viewIdMap;
    /**
     * While true, removeStaleFragments only drops out-of-range ids and skips the scan for
     * fragments with no frame.
     */
    public boolean dispatching;
    /**
     * Set when removeFragment cannot commit because state is already saved. removeStaleFragments
     * does nothing until this is set, and clears it on a full pass.
     */
    public boolean needsGc;
    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView.
     */
    public FragmentMediator mediator;
    /**
     * Page fragments in position order. createFragment returns these same instances on every bind
     * rather than building new ones.
     */
    public ArrayList fragments;

    /**
     * Shared setup for both public constructors: empty maps, the activity's fragment manager and a
     * wrapper around the activity lifecycle. Stable ids are switched on last, and the check
     * refuses that change once any observer is registered. The byte argument is not read.
     */
    public FragmentTabAdapter(FragmentActivity activity, byte marker) {
        FragmentManager manager = activity.getSupportFragmentManager();
        this.fragmentsById = new LongSparseArray();
        this.savedStates = new LongSparseArray();
        this.viewIdMap = new LongSparseArray();
        this.dispatching = false;
        this.needsGc = false;
        this.fragmentManager = manager;
        this.lifecycle = new y_2(activity.getLifecycle());
        if (observable.hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        this.hasStableIds = true;
    }

    /**
     * pageType 1 gives three pages. Any other value gives two CardSelectFragment pages that differ
     * only in their "type" argument: "1" at position 0 and "2" at position 1.
     */
    public FragmentTabAdapter(FragmentActivity activity, int pageType) {
        this(activity, (byte) 0);
        this.pageType = pageType;
        switch (pageType) {
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                fragments = new ArrayList();

                AccountFragment accountFragment = new AccountFragment();
                fragments.add(accountFragment);

                TopUpHistoryFragment topUpHistoryFragment = new TopUpHistoryFragment();
                fragments.add(topUpHistoryFragment);

                PrepaidChangePackageFragment prepaidChangePackageFragment = new PrepaidChangePackageFragment();
                fragments.add(prepaidChangePackageFragment);

                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                // 初始化 ArrayList，容量为 2
                fragments = new ArrayList(2);

                // 加入 CardSelectFragment，型態 type 設為 "1"
                CardSelectFragment firstFragment = new CardSelectFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "1");
                firstFragment.setArguments(bundle1);

                // 加入 CardSelectFragment，并設定型態 type 為 "2"
                CardSelectFragment secondFragment = new CardSelectFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "2");
                secondFragment.setArguments(bundle2);

                // 添加到列表中
                fragments.add(firstFragment);
                fragments.add(secondFragment);
                break;
        }
    }

    /**
     * pageType is forced to 2 and three pages are built. Only StoreFragment gets an argument, the
     * store string under "storeType".
     */
    public FragmentTabAdapter(MainActivity mainActivity, String store) {
        this(mainActivity, (byte) 0);
        this.pageType = 2;
        fragments = new ArrayList();

        // 添加 StoreFragment 並設置 type 參數
        StoreFragment storeFragment = new StoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeType", store);
        storeFragment.setArguments(bundle);
        fragments.add(storeFragment);

        OnlineBindFragment onlineBindFragment = new OnlineBindFragment();
        fragments.add(onlineBindFragment);

        PinCodeFragment pinCodeFragment = new PinCodeFragment();
        fragments.add(pinCodeFragment);
    }

    @Override
    public final int getItemCount() {
        switch (pageType) {
            case 0:
                return fragments.size();
            case 1:
                return fragments.size();
            default:
                return this.fragments.size();
        }
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        boolean flag;
        FragmentMediator fragmentMediator;
        if (this.mediator == null) {
            flag = true;
        } else {
            flag = false;
        }
        if (flag) {
            fragmentMediator = new FragmentMediator();
            fragmentMediator.adapter = this;
            fragmentMediator.fragments = this.fragmentsById;
            fragmentMediator.itemId = -1L;
            this.mediator = fragmentMediator;

            ViewPager2 pager = FragmentMediator.findPager(recyclerView);
            fragmentMediator.pager = pager;

            PageChangeCallback pageCallback = (new PageChangeCallback(fragmentMediator));
            fragmentMediator.pageCallback = pageCallback;
            pager.registerOnPageChangeCallback(pageCallback);

            AdapterDataObserver dataObserver = (new AdapterDataObserver(0, fragmentMediator));
            fragmentMediator.dataObserver = dataObserver;
            observable.registerObserver(dataObserver);

            MediatorLifecycleObserver lifecycleObserver = (new MediatorLifecycleObserver(1, fragmentMediator));
            fragmentMediator.lifecycleObserver = lifecycleObserver;
            this.lifecycle.a(lifecycleObserver);
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        FragmentViewHolder viewHolder = (FragmentViewHolder) holder;
        long itemId = viewHolder.itemId;
        FrameLayout container = (FrameLayout) viewHolder.itemView;
        int id = container.getId();
        Long boundId = getItemIdForView(id);
        if (boundId != null && boundId != itemId) {
            removeFragment(boundId);
            this.viewIdMap.remove(boundId);
        }

        this.viewIdMap.put(itemId, id);
        // The map is keyed by the position while viewIdMap uses itemId. Both agree only while
        // getItemId returns the position.
        if (this.fragmentsById.indexOfKey(position) < 0) {
            Fragment fragment = createFragment(position);

            SavedState savedState = (SavedState) this.savedStates.get(position);
            // Instances in fragments are reused, so one that is already in a manager cannot take
            // restored state.
            // A null saved state means the fragment starts fresh.
            fragment.setInitialSavedState(savedState);
            // Stored under the position, so a later bind of the same position finds the entry and
            // skips creation.
            this.fragmentsById.put(position, fragment);
        }
        // If the frame is already in a window, placement waits for a layout change through
        // LayoutChangeListener. A frame that is in a window and also has a parent throws.
        if (container.isAttachedToWindow()) {
            if (container.getParent() == null) {
                container.addOnLayoutChangeListener(new LayoutChangeListener(this, container, viewHolder));
            } else {
                throw new IllegalStateException("Design assumption violated.");
            }
        }
        // A bind can leave fragments whose frames went elsewhere, so a cleanup pass follows.
        this.removeStaleFragments();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.setId(View.generateViewId());
        frameLayout.setSaveEnabled(false);

        return new FragmentViewHolder(frameLayout);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        FragmentMediator fragmentMediator = this.mediator;
        fragmentMediator.getClass();

        ViewPager2 pager = FragmentMediator.findPager(recyclerView);
        PageChangeCallback pageCallback = (PageChangeCallback) fragmentMediator.pageCallback;
        pager.unregisterOnPageChangeCallback(pageCallback);

        AdapterDataObserver dataObserver = (AdapterDataObserver) fragmentMediator.dataObserver;
        FragmentTabAdapter adapter = (FragmentTabAdapter) fragmentMediator.adapter;
        adapter.observable.unregisterObserver(dataObserver);

        MediatorLifecycleObserver lifecycleObserver = (MediatorLifecycleObserver) fragmentMediator.lifecycleObserver;
        adapter.lifecycle.f(lifecycleObserver);

        fragmentMediator.pager = null;
        this.mediator = null;
    }

    @Override
    public final boolean onFailedToRecycleView(BaseViewHolder holder) {
        FragmentViewHolder viewHolder = (FragmentViewHolder) holder;
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(BaseViewHolder holder) {
        FragmentViewHolder viewHolder = (FragmentViewHolder) holder;
        this.placeFragmentInView(viewHolder);
        this.removeStaleFragments();
    }

    @Override
    public final void onViewRecycled(BaseViewHolder holder) {
        // The fragment is dropped when its holder is recycled and is rebuilt on the next bind.
        FragmentViewHolder viewHolder = (FragmentViewHolder) holder;
        Long boundId = getItemIdForView(((FrameLayout) viewHolder.itemView).getId());
        if (boundId != null) {
            this.removeFragment(boundId);
            this.viewIdMap.remove(boundId);
        }
    }

    /**
     * With 3 pages, ids 0 to 2 pass and 3 or -1 fail. removeFragment uses this to decide whether
     * saved state is worth keeping.
     */
    public final boolean isFragmentValid(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    /**
     * Returns the prebuilt instance at position. All branches read the same list, and a position
     * outside it throws IndexOutOfBoundsException.
     */
    public final Fragment createFragment(int position) {
        Object object;
        switch (pageType) {
            case 0:
                // 如果是 case 0
                object = fragments.get(position);
                Intrinsics.checkNotNullExpressionValue(object, "get(...)");
                return (Fragment) object;
            case 1:
                // 如果是 case 1
                object = this.fragments.get(position);
                Intrinsics.checkNotNullExpressionValue(object, "get(...)");
                return (Fragment) object;
            default:
                object = this.fragments.get(position);
                Intrinsics.checkNotNullExpressionValue(object, "get(...)");
                return (Fragment) object;
        }
    }

    /**
     * Runs only when needsGc is set and the manager can still commit. The first scan collects
     * every held id out of range and unmaps it. Unless dispatching, a second scan clears needsGc
     * and collects unframed ids whose fragment is null or whose view has no parent. Removal waits
     * until both scans end, because removeFragment deletes from fragmentsById while the loops
     * index into it. For example, with 2 pages and held ids 0, 1 and 3, id 3 is collected by the
     * first scan.
     */
    public final void removeStaleFragments() {
        if (!this.needsGc || this.fragmentManager.isStateSaved()) {
            return;
        }

        LongList toRemove = (new LongList(0));
        for (int i = 0; i < fragmentsById.size(); ++i) {
            long itemId = fragmentsById.keyAt(i);
            if (!isFragmentValid(itemId)) {
                toRemove.add(itemId);
                viewIdMap.remove(itemId);
            }
        }

        if (!dispatching) {
            this.needsGc = false;
            for (int i = 0; i < fragmentsById.size(); ++i) {
                long itemId = fragmentsById.keyAt(i);
                if (viewIdMap.indexOfKey(itemId) < 0) {
                    Fragment fragment = (Fragment) fragmentsById.get(itemId);
                    if (fragment == null) {
                        toRemove.add(itemId);
                    } else {
                        View view = fragment.getView();
                        // A fragment whose view still sits in some parent is kept even without a
                        // frame entry.
                        if (view != null && view.getParent() != null) {
                        } else {
                            toRemove.add(itemId);
                        }
                    }
                }
            }
        }

        LongListIterator iterator = (new LongListIterator(toRemove));
        while (iterator.hasNext()) {
            removeFragment((Long) iterator.next());
        }
    }

    /**
     * Maps a frame id back to its item, or returns null when no item uses that frame. A frame id
     * found under two items breaks the one-item-per-holder rule and throws.
     */
    public final Long getItemIdForView(int viewId) {
        Long boundItemId = null;
        for (int index = 0; index < this.viewIdMap.size(); index++) {
            Integer value = (Integer) this.viewIdMap.valueAt(index);
            if (value == viewId) {
                if (boundItemId != null) {
                    throw new IllegalStateException("Design assumption violated: a ViewHolder can only be bound to one item at a time.");
                }
                Long key = this.viewIdMap.keyAt(index);
                boundItemId = key;
            }
        }
        return boundItemId;
    }

    /**
     * Brings the holder's fragment and frame together; the fragment must already be held. The
     * cases, in order: added with no view yet waits on a lifecycle callback. Added with a view in
     * another parent is moved here, and one already in this frame is left alone. Added with a
     * parentless view is attached. Not added is committed now, unless state is saved; then it is
     * deferred to a lifecycle observer, or dropped if the manager is destroyed. A view on a
     * fragment that is not added throws.
     */
    public final void placeFragmentInView(FragmentViewHolder holder) {
        long itemId = holder.itemId;
        Fragment fragment = (Fragment) fragmentsById.get(itemId);
        if (fragment == null) {
            throw new IllegalStateException("Design assumption violated.");
        } else {
            FrameLayout container = (FrameLayout) holder.itemView;
            View view = fragment.getView();
            if (!fragment.isAdded() && view != null) {
                throw new IllegalStateException("Design assumption violated.");
            } else {
                if (fragment.isAdded() && view == null) {
                    FragmentPostTask postTask = new FragmentPostTask(this, fragment, container);
                    this.fragmentManager.registerFragmentLifecycleCallbacks(postTask, false);
                    return;
                }
                if (fragment.isAdded() && view.getParent() != null) {
                    if (view.getParent() != container) {
                        this.attachViewToContainer(view, container);
                        return;
                    }
                    return;
                }

                if (fragment.isAdded()) {
                    this.attachViewToContainer(view, container);
                    return;
                }
                if (!this.fragmentManager.isStateSaved()) {
                    // The callback is registered before commitNow, which runs the add
                    // synchronously.
                    FragmentPostTask postTask = new FragmentPostTask(this, fragment, container);
                    this.fragmentManager.registerFragmentLifecycleCallbacks(postTask, false);
                    FragmentTransaction transaction = this.fragmentManager.beginTransaction();
                    // Container id 0 adds the fragment without a view container, and the tag is
                    // "f" plus the item id, e.g. "f1".
                    transaction.add(0, fragment, "f" + holder.itemId);
                    // STARTED caps the page's lifecycle so adding it does not resume it.
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                    transaction.commitNow();
                    FragmentMediator fragmentMediator = this.mediator;
                    fragmentMediator.setReordering(false);
                } else {
                    if (this.fragmentManager.isDestroyed()) {
                        return;
                    }
                    StartedLifecycleObserver startedObserver = new StartedLifecycleObserver(this, holder);
                    this.lifecycle.a(startedObserver);
                }
                return;
            }
        }
    }

    /**
     * Makes view the only child of frameLayout. A frame with more than one child breaks the
     * invariant, and a view already inside is left alone. Any old child is cleared, and the view
     * is taken out of its previous parent first, since addView rejects a view that still has a
     * parent.
     */
    public static void attachViewToContainer(View view, FrameLayout frameLayout) {
        if (frameLayout.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        }
        if (view.getParent() == frameLayout) {
            return;
        }
        if (frameLayout.getChildCount() > 0) {
            frameLayout.removeAllViews();
        }

        if (view.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            viewGroup.removeView(view);
        }

        frameLayout.addView(view);
    }

    /**
     * Releases the fragment for itemId, doing nothing if none is held. Its view is first pulled
     * out of the frame, and state saved for an id now out of range is dropped. A fragment that is
     * not added is simply forgotten. An added one is saved into savedStates if in range and
     * removed synchronously. If the manager has already saved state, the fragment stays and
     * needsGc is set so removeStaleFragments retries.
     */
    public final void removeFragment(long itemId) {
        Fragment fragment = (Fragment) fragmentsById.get(itemId);
        if (fragment != null) {
            View view = fragment.getView();
            if (view != null) {
                ViewParent viewParent = view.getParent();
                // Clearing the whole frame relies on the frame holding only this view, which
                // attachViewToContainer keeps true.
                if (viewParent != null) {
                    ((FrameLayout) viewParent).removeAllViews();
                }
            }

            if (!this.isFragmentValid(itemId)) {
                this.savedStates.remove(itemId);
            }
            if (!fragment.isAdded()) {
                this.fragmentsById.remove(itemId);
            } else {
                if (this.fragmentManager.isStateSaved()) {
                    this.needsGc = true;
                } else {
                    if (fragment.isAdded() && this.isFragmentValid(itemId)) {
                        SavedState savedState = this.fragmentManager.saveFragmentInstanceState(fragment);
                        this.savedStates.put(itemId, savedState);
                    }

                    FragmentTransaction transaction = this.fragmentManager.beginTransaction();
                    transaction.remove(fragment);
                    transaction.commitNow();
                    this.fragmentsById.remove(itemId);
                }
            }
        }
    }
}

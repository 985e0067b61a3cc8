/*
 * Shows a "What's New" list backed by a HomeViewModel. The view model is resolved lazily through a
 * ViewModelLazy built in the constructor. onCreate binds the layout, registers a lifecycle-bound
 * observer on the view model's state, sets up the toolbar, shows a dialog and launches the news
 * fetch in the view model's coroutine scope. The observer is attached before the fetch starts, so
 * the state the fetch produces reaches it through LiveData.
 */
package com.ixvinix.okpp.android.activity;

import com.ixvinix.okpp.android.databinding.ActivityWhatsNewBinding;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelLazy;
import com.ixvinix.okpp.android.databinding.LayoutToolbarBinding;

import app.topup.ClickDispatcher;
import app.topup.LiveDataObserver;
import app.topup.ObserverWrapper;

import androidx.viewbinding.ViewBindings;

import app.bank.viewmodel.HomeViewModel;
import app.bank.viewmodel.NewsListFetcher;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ActivityOwnerProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import app.ui.BaseActivity;
import app.ui.DelegatingSupplier;
import com.ixvinix.okpp.android.R;

/**
 * What's New 活動，顯示最新消息列表。
 */
public final class WhatsNewActivity extends BaseActivity {

    public static final int DEFAULT_INT = 0;

    /**
     * The HomeViewModel is created or retrieved on the first getValue call, which happens in
     * onCreate; every later call returns the same cached instance.
     */
    public final ViewModelLazy viewModelLazy; // 延遲初始化 HomeViewModel
    public ActivityWhatsNewBinding binding;

    public final ClickDispatcher navigationClickListener = new ClickDispatcher(13, this);

    public WhatsNewActivity() {
        ActivityOwnerProvider ownerProducer = new ActivityOwnerProvider(this, 28);
        // Arguments follow ViewModelLazy's order: view model class, store producer, factory
        // producer, extras producer.
        ViewModelLazy lazyViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new DelegatingSupplier(this, 1),
                ownerProducer,
                new DelegatingSupplier(this, 0)
        );
        this.viewModelLazy = lazyViewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_whats_new, null, false);
        // Required views are looked up by ID; a missing one throws NullPointerException naming the
        // resource.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_banner_cover);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_banner_cover)));
        }
        View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_binding);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar_binding)));
        }
        LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarView);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_whats_new);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_whats_new)));
        }
        // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
        LinearLayout root = (LinearLayout) view;
        binding = new ActivityWhatsNewBinding(root, imageView, toolbarBinding, recyclerView);
        // Content is set before the view model is first resolved and observed. Because the
        // observer is tied to this activity's lifecycle, it receives state only while the activity
        // is started and is removed on destroy.
        setContentView(root);

        // 觀察 ViewModel 狀態變化
        ((HomeViewModel) viewModelLazy.getValue()).state.observe(
                this,
                new ObserverWrapper(22, new LiveDataObserver(12, this))
        );

        // 初始化工具欄
        Toolbar toolbar = binding.toolbarLayout.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        TextView titleView = binding.toolbarLayout.textToolbarTitle;
        Intrinsics.checkNotNullExpressionValue(titleView, "textToolbarTitle");
        String toolbarTitle = getResources().getString(R.string.title_whats_new);
        Intrinsics.checkNotNullExpressionValue(toolbarTitle, "getString(...)");
        // Back arrow icon plus navigationClickListener, with the title resolved from this
        // activity's resources.
        setupToolbar(toolbar, titleView, toolbarTitle, R.drawable.ic_arrow_back_ios, navigationClickListener);

        // 獲取數據並顯示
        showDialog();
        // This is the same instance observed above; showDialog has already run before the fetch is
        // launched.
        HomeViewModel homeViewModel = (HomeViewModel) viewModelLazy.getValue();
        // With an empty context the coroutine uses the scope's own dispatcher and is scheduled
        // immediately. It is cancelled when the view model is cleared, not when this activity is
        // recreated. NewsListFetcher receives the view model and a null continuation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewsListFetcher(homeViewModel, null));
    }
}

/*
 * Builds the language-picker screen: the layout is inflated and bound by hand, failing fast if a
 * required child view is missing. The toolbar gets a localized title, a back icon and
 * navigationClickListener. A fixed list of four languages, each with a flag drawable and a Region
 * value, is then shown in a vertical RecyclerView through a MultiTypeAdapter. The adapter also
 * receives langItemClickListener. The binding must be assigned before the toolbar and RecyclerView
 * are reached through it, and both fields must be set before the adapter is built.
 */
package com.ixvinix.okpp.android.activity;

import com.ixvinix.okpp.android.R;

import com.ixvinix.okpp.android.databinding.LayoutToolbarBinding;

import app.topup.ClickDispatcher;

import androidx.viewbinding.ViewBindings;

import json.LanguageItem;

import app.language.LangItemClickListener;

import app.midario.api.Region;

import com.ixvinix.okpp.android.databinding.ActivitySettingLanguageBinding;

import kotlin.collections.ArraysKt;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvinix.okpp.android.OKPApplication;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.ui.BaseActivity;

import app.ui.list.MultiTypeAdapter;

/**
 * 設定語言列表的 Activity。
 */
public final class SettingLanguageActivity extends BaseActivity {

    public static final int DEFAULT_INT = 0;

    public ActivitySettingLanguageBinding binding;

    public final ClickDispatcher navigationClickListener = new ClickDispatcher(11, this); // 工具欄的導航按鈕點擊監聽器
    public List languageList; // 語言清單資料列表
    public LangItemClickListener langItemClickListener; // 語言列表項目點擊監聽器

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the view has no parent until
        // setContentView attaches it.
        View view = getLayoutInflater().inflate(R.layout.activity_setting_language, null, false);
        // Each required child is looked up by ID; a missing one throws NullPointerException whose
        // message ends with the full resource name, of the form package:id/toolbar_binding.
        View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_binding);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar_binding)));
        }
        LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarView);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_language);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_language)));
        }
        // The layout's root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new ActivitySettingLanguageBinding(root, toolbarBinding, recyclerView);
        // binding is assigned before any of the setup below reads toolbarLayout or content from
        // it.
        setContentView(root);

        // 設置工具欄
        Toolbar toolbar = binding.toolbarLayout.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        TextView textToolbarTitle = binding.toolbarLayout.textToolbarTitle;
        Intrinsics.checkNotNullExpressionValue(textToolbarTitle, "textToolbarTitle");
        String title = getResources().getString(R.string.title_language);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        setupToolbar(toolbar, textToolbarTitle, title, R.drawable.ic_arrow_back_ios, navigationClickListener);

        // 初始化語言列表資料
        Context okpApplicationContext = OKPApplication.okpApplicationContext;
        // Labels are resolved through the application context's resources, not this activity's. If
        // that static context was never set, UninitializedPropertyAccessException is thrown and
        // the throw null after it is never reached.
        if (okpApplicationContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("okpApplicationContext");
            throw null;
        }

        Resources resources = okpApplicationContext.getResources();
        // Four fixed entries in display order: Indonesian, Vietnamese, English, Thai. Each pairs a
        // label, a flag drawable and a Region value, and the resulting list is backed by this
        // array.
        languageList = ArraysKt.asList(new LanguageItem[]{ // 初始化語言清單資料
                new LanguageItem(resources.getString(R.string.Indonesian), R.drawable.ic_flag_indonesia, Region.IN),
                new LanguageItem(resources.getString(R.string.Vietnamese), R.drawable.ic_flag_vietnam, Region.VN),
                new LanguageItem(resources.getString(R.string.English), R.drawable.ic_flag_us, Region.US),
                new LanguageItem(resources.getString(R.string.Thai), R.drawable.ic_flag_thailand, Region.TH),
        });

        langItemClickListener = new LangItemClickListener(21); // 初始化語言列表項目點擊監聽器
        // Vertical and not reversed, so rows appear top to bottom in the order of languageList.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false); // 設置列表布局管理器
        binding.content.setLayoutManager(layoutManager);

        // Both fields are read back into locals and checked; either check throws
        // UninitializedPropertyAccessException naming the field if it is null. Both were assigned
        // above, so both checks pass here.
        List list = languageList; // 初始化列表適配器並連接到列表視圖
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageList");
            throw null;
        }

        LangItemClickListener listener = langItemClickListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langItemClickListener");
            throw null;
        }

        // The adapter takes the language list and the click listener together, and is attached
        // only after the layout manager is set.
        MultiTypeAdapter adapter = new MultiTypeAdapter(list, listener);
        binding.content.setAdapter(adapter);
    }
}

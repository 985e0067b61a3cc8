/*
 * Shared base for the app's screens. Before any view exists it pins the font scale and, when no
 * language is saved, picks one from the system locale. In onCreate it draws behind a transparent
 * status bar, reports a lead event for a LEAD_ID extra, and sends screens that need a login to
 * LoginPhoneNumActivity when no token is stored. It keeps one lazily built loading dialog and
 * three DialogCallback slots that the ActionClickListener types dismiss. A ScreenshotObserver made
 * in onCreate has its watch job started in onResume and cancelled in onPause, and FLAG_SECURE is
 * re-applied on each resume.
 */
package app.ui;

import app.support.ScreenshotObserver;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelLazy;
import A5.TabMediator;

import B3.TabConfigStrategy;

import app.topup.LiveDataObserver;
import app.topup.ObserverWrapper;

import I1.ActionBarHelper;

import app.support.ActivityLifecycleListener;
import app.support.NetworkLiveData;
import app.support.ScreenshotWatchCoroutine;

import json.PreferenceStore;

import app.midario.api.RegionResolver;

import app.bank.viewmodel.BankViewModel;

import app.language.LanguageLocale;

import app.midario.api.Region;

import com.ixvinix.okpp.android.databinding.DialogLoadingBinding;

import W2.InsetsHandler;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import appcompat.CompatActivity;
import appcompat.CompatDelegate;

import com.google.android.material.tabs.TabLayout;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.activity.LaunchActivity;
import com.ixvinix.okpp.android.activity.LoginPhoneNumActivity;
import com.ixvinix.okpp.android.activity.PermissionExplainActivity;
import com.ixvinix.okpp.android.activity.SettingActivity;
import com.ixvinix.okpp.android.activity.SettingAppInfoActivity;
import com.ixvinix.okpp.android.activity.SettingLanguageActivity;

import app.ui.ActivityOwnerProvider;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import i18n.LocaleListFactory;
import i18n.LocaleListHolder;
import i18n.PlatformLocaleList;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;


import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import s2.PagerTabListener;
import s2.TabPageCallback;


import kotlinx.coroutines.Dispatchers;

import viewcompat.InsetsController;
import viewcompat.ViewCompatHelper;
import androidx.core.view.ViewCompat;

import app.ui.list.FragmentTabAdapter;

import app.picker.DialogCallback;
import android.view.WindowManager;

public abstract class BaseActivity extends CompatActivity implements ActivityLifecycleListener {
  /**
   * Loading dialog. It stays null until the first showDialog call and is reused after that.
   */
  public AlertDialog dialog;
  /**
   * Replaced by every showError call. Its OK button, ActionClickListener type 3, dismisses
   * whatever popup is stored here at the time of the tap.
   */
  public DialogCallback errorDialog;
  /**
   * Never assigned in this class. ActionClickListener type 2 dismisses it when it is set.
   */
  public DialogCallback retryDialog;
  /**
   * Never assigned in this class. ActionClickListener types 0 and 1 dismiss it when it is set.
   */
  public DialogCallback navDialog;
  /**
   * Created in onCreate. It is null before then, which is why onPause and onResume both check it.
   */
  public ScreenshotObserver lifecycleTracker;
  /** The signed-in subscriber (SUBID), set by the home screen. */
  public static String subId;
  /**
   * Holds the BankViewModel. onCreate uses it to send the lead event.
   */
  public final ViewModelLazy viewModel;

  /**
   * The delegate's saved-state provider and context listener are registered by the
   * AppCompatActivity constructor. The view model is only created on the first getValue.
   */
  public BaseActivity() {
    ActivityOwnerProvider factoryProducer = new ActivityOwnerProvider(this, 4);
    // ViewModelLazy takes its producers in the order store, factory, extras. The provider built
    // with 5 therefore supplies the store, 4 the factory and 6 the creation extras.
    ViewModelLazy viewModelLazy = new ViewModelLazy(
        Reflection.getOrCreateKotlinClass(BankViewModel.class),
        new ActivityOwnerProvider(this, 5),
        factoryProducer,
        new ActivityOwnerProvider(this, 6));
    this.viewModel = viewModelLazy;
  }

  /**
   * Dismisses the loading dialog only while it is showing. Any exception thrown by dismiss is
   * printed and swallowed, so a caller never fails here.
   */
  public final void dismissDialog() {
    try {
      AlertDialog dialog = this.dialog;
      if (dialog != null && dialog.isShowing()) {
        AlertDialog dialog1 = this.dialog;
        if (dialog1 != null) {
          dialog1.dismiss();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * getIdentifier returns 0 when the platform has no such dimension, and a size of 0 is handled
   * the same way. Worked fallback: at density 2.75 the 25dp value becomes (int) 68.75, which is 68
   * pixels.
   */
  public final int getStatusBarHeight() {
    int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
    int dimen = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
    if (dimen == 0) {
      // Fall back to 25dp when the system dimension is unavailable
      DisplayMetrics metrics = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(metrics);
      dimen = (int) (25 * metrics.density);
    }
    return dimen;
  }

  /**
   * Opens the URL with an ACTION_VIEW intent in a new task. When no app can handle it, the
   * ActivityNotFoundException is caught and a short toast is shown, so the caller carries on in
   * either case.
   */
  public final void openUrl(String url) {
    Intent intent = new Intent();
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setAction("android.intent.action.VIEW");
    intent.setData(Uri.parse(url));
    try {
      startActivity(intent);
    } catch (ActivityNotFoundException e) {
      e.printStackTrace();
      Toast.makeText(this, getResources().getString(R.string.no_browser_application_is_installed), Toast.LENGTH_SHORT).show();

    }
  }

  /**
   * The adapter is set first because the mediator check below reads it back from the pager. Both
   * directions are then wired: page changes move the tab indicator through TabPageCallback, and
   * tab taps move the pager through PagerTabListener. populateTabs builds the tabs with titles
   * from TabConfigStrategy. setScrollPosition puts the indicator on the current page without
   * waiting for a swipe.
   */
  public final void setupTabs(TabLayout tabLayout, ViewPager2 viewPager2, String[] titles, FragmentTabAdapter adapter) {
    Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
    Intrinsics.checkNotNullParameter(viewPager2, "viewPager");
    Intrinsics.checkNotNullParameter(adapter, "adapter");
    viewPager2.setAdapter(adapter);
    // Attach the tab mediator linking the tabs to the pager
    TabMediator mediator = new TabMediator(tabLayout, viewPager2, new TabConfigStrategy(titles, 12, this));
    if (mediator.attached) {
      throw new IllegalStateException("TabLayoutMediator is already attached");
    }
    // Copies the pager's adapter into the mediator. The adapter was set non-null just above, so
    // this check can only fail if that adapter was null.
    if ((mediator.adapter = viewPager2.getAdapter()) == null) {
      throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
    }
    mediator.attached = true;
    TabPageCallback pageCallback = new TabPageCallback(tabLayout);
    viewPager2.registerOnPageChangeCallback(pageCallback);
    tabLayout.addOnTabSelectedListener(new PagerTabListener(viewPager2));
    mediator.populateTabs();
    tabLayout.setScrollPosition(viewPager2.getCurrentItem(), 0.0f, true, true);
  }

  /**
   * Moves the toolbar below the status bar with a top margin of getStatusBarHeight, makes it the
   * support action bar and enables the home/up button. A nonzero navigationIcon becomes the
   * navigation icon, and its clicks go to onClickListener. A value of 0 means no icon: the toolbar
   * is registered again and home/up is turned off. Each ActionBarHelper call is skipped when
   * getActionBarCompat returns null. The title is set last in both cases.
   */
  public final void setupToolbar(Toolbar toolbar, TextView textView, String title, int navigationIcon, View.OnClickListener onClickListener) {
    Intrinsics.checkNotNullParameter(toolbar, "toolBar");
    Intrinsics.checkNotNullParameter(textView, "toolBarTitle");
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    params.topMargin = getStatusBarHeight();
    toolbar.setLayoutParams(params);
    setSupportActionBar(toolbar);
    ActionBarHelper actionBarHelper = getActionBarCompat();
    if (actionBarHelper != null) {
      actionBarHelper.setHomeAsUpEnabled(true);

    }
    ActionBarHelper actionBarHelper1 = getActionBarCompat();
    if (actionBarHelper1 != null) {
      actionBarHelper1.setHomeButtonEnabled(true);

    }
    ActionBarHelper actionBarHelper2 = getActionBarCompat();
    if (actionBarHelper2 != null) {
      actionBarHelper2.refreshDisplay();
    }
    if (navigationIcon != 0) {
      toolbar.setNavigationIcon(navigationIcon);
      toolbar.setNavigationOnClickListener(onClickListener);
    } else {
      setSupportActionBar(toolbar);
      ActionBarHelper actionBarHelper3 = getActionBarCompat();
      if (actionBarHelper3 != null) {
        actionBarHelper3.setHomeAsUpEnabled(false);
      }
      ActionBarHelper actionBarHelper4 = getActionBarCompat();
      if (actionBarHelper4 != null) {
        actionBarHelper4.setHomeButtonEnabled(false);
      }
      ActionBarHelper actionBarHelper5 = getActionBarCompat();
      if (actionBarHelper5 != null) {
        actionBarHelper5.refreshDisplay();
      }
    }
    textView.setText(title);
  }

  /**
   * Does nothing once the activity is finishing. The dialog is built only once. Its window
   * background is transparent, so only the inflated loading layout shows, and back or an outside
   * touch cancels it. It is shown only when it is not already showing, and exceptions from show
   * are printed instead of thrown.
   */
  public final void showDialog() {
    if (isFinishing()) {
      return;
    }
    if (this.dialog == null) {
      this.dialog = new AlertDialog.Builder(this).create();
      DialogLoadingBinding loadingBinding = DialogLoadingBinding.inflate(getLayoutInflater());
      AlertDialog dialog1 = this.dialog;
      if (dialog1 != null) {
        dialog1.setView(loadingBinding.root);

      }
      Dialog dialog2 = this.dialog;
      if (dialog2 != null) {
        Window window = dialog2.getWindow();
        if (window != null) {
          window.setBackgroundDrawableResource(android.R.color.transparent);
        }
      }
      Dialog dialog3 = this.dialog;
      if (dialog3 != null) {
        dialog3.setCancelable(true);
      }
      Dialog dialog4 = this.dialog;
      if (dialog4 != null) {
        dialog4.setCanceledOnTouchOutside(true);
      }
    }
    try {
      AlertDialog dialog5;
      AlertDialog dialog6 = this.dialog;
      if (dialog6 == null || dialog6.isShowing() || (dialog5 = this.dialog) == null) {
        return;
      }
      dialog5.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /** The loading dialog, under the name other screens call it by. */
  public final void showLoadingDialog() {
    showDialog();
  }

  /**
   * Builds a new non-cancelable popup on every call, with errMsg and a single OK button labelled
   * from scan_sure_btn. The popup is stored in errorDialog before it is shown, so the OK
   * listener's default branch dismisses this latest popup.
   */
  public final void showError(String errMsg) {
    Intrinsics.checkNotNullParameter(errMsg, "errMsg");
    Boolean cancelable = Boolean.FALSE;
    String okText = getResources().getString(R.string.scan_sure_btn);
    Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
    ActionClickListener okListener = new ActionClickListener(this, 3);
    this.errorDialog = new DialogCallback(this, null, null, errMsg, null, null, okText, okListener, null, null, cancelable);
    DialogCallback dialog = this.errorDialog;
    if (dialog != null) {
      dialog.show();

    }
  }

  /**
   * Runs before onCreate, while the activity's context is being set. When no language is saved,
   * the first system locale is mapped to a Region, the Region is saved under LANG_CHOICE, and the
   * app locales are set from it. In every case the wrapped context gets a font scale of 1.0.
   */
  @Override
  public final void attachBaseContext(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    if (RegionResolver.getLanguageChoice() == null) {
      // No saved language yet: derive one from the system locale
      Region region;
      Locale locale = context.getResources().getConfiguration().getLocales().get(0);
      Intrinsics.checkNotNullExpressionValue(locale, "get(...)");
      // Locale.ROOT makes the upper-casing follow neutral case rules, not the case rules of the
      // device's current language.
      String upperCase = locale.getLanguage().toUpperCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
      // The switch matches on the hash code first and then confirms with equals. A hash hit whose
      // text differs falls back to US, the same as an unknown code. Example: language th becomes
      // TH and maps to Region.TH, while fr maps to Region.US. Both VI and VN map to VN.
      switch (upperCase.hashCode()) {
        case 2341:
          if (upperCase.equals("IN")) {
            region = Region.IN;
            break;
          } else {
            region = Region.US;
            break;
          }
        case 2676:
          if (upperCase.equals("TH")) {
            region = Region.TH;
            break;
          } else {
            region = Region.US;
            break;
          }
        case 2739:
          if (upperCase.equals("VI")) {
            region = Region.VN;
            break;
          } else {
            region = Region.US;
            break;
          }
        case 2744:
          if (upperCase.equals("VN")) {
            region = Region.VN;
            break;
          } else {
            region = Region.US;
            break;
          }
        default:
          region = Region.US;
          break;
      }
      PreferenceStore.putString("LANG_CHOICE", region.name());
      // The locale is built from the value RegionResolver returns after the write above, not from
      // the local region variable.
      Locale[] localeList = {LanguageLocale.toLocale(RegionResolver.getLanguageChoice())};
      LocaleList localeList2 = LocaleListFactory.create(localeList);
      LocaleListHolder localeListCompat = new LocaleListHolder(new PlatformLocaleList(localeList2));
      CompatDelegate.setAppLocales(localeListCompat);

    }
    Configuration configuration = context.getResources().getConfiguration();
    Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
    // A fontScale of 1.0 keeps text at its default size whatever the system font-size setting is.
    // super receives a context built from this configuration.
    configuration.fontScale = 1.0f;
    super.attachBaseContext(context.createConfigurationContext(configuration));

  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    Window window = getWindow();
    Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
    // A status bar color of 0 is fully transparent, so content drawn behind the bar shows through.
    window.setStatusBarColor(0);
    // From API 30 onward, insets go through InsetsHandler and the insets controller asks for dark
    // status bar icons. Older versions set the legacy system UI visibility flags instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      View decorView = window.getDecorView();
      InsetsHandler insetsHandler = new InsetsHandler(24);
      ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsHandler);
      InsetsController controller = ViewCompatHelper.getInsetsController(window.getDecorView());
      if (controller != null) {
        controller.impl.setLightStatusBars(true);
      }
    } else {
      window.getDecorView().setSystemUiVisibility(1280);
    }
    // This is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor needs in
    // order to take effect.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // A non-empty LEAD_ID extra causes a lead event with code "2", the id and a compact timestamp.
    if (getIntent().getExtras() != null) {
      Bundle extras = getIntent().getExtras();
      String leadId = extras != null ? extras.getString("LEAD_ID") : null;
      if (!TextUtils.isEmpty(leadId)) {
        DateFormat dateFormat =
            new SimpleDateFormat(" yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String format = dateFormat.format(new Date(System.currentTimeMillis()));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // getValue creates the BankViewModel at this point if it does not exist yet.
        BankViewModel bankViewModel = (BankViewModel) this.viewModel.getValue();
        // Removes every '-', ':' and space, including the leading space in the pattern. The
        // formatted time becomes 14 digits in the form yyyyMMddHHmmss.
        String content = StringsKt.replace(
            StringsKt.replace(
                StringsKt.replace(
                    format,
                    "-",
                    "",
                    false),
                ":",
                "",
                false),
            " ",
            "",
            false);
        if (leadId != null) {
          bankViewModel.sendLeadEvent("2", content, leadId);

        }
      }
    }
    // The login, launch, settings, language, app-info and permission-explain screens are exempt
    // and can open without a token. finish() does not return from onCreate, so the observers below
    // are still set up on a screen that is leaving.
    if (!(this instanceof LoginPhoneNumActivity)
        && !(this instanceof LaunchActivity)
        && !(this instanceof SettingActivity)
        && !(this instanceof SettingLanguageActivity)
        && !(this instanceof SettingAppInfoActivity)
        && !(this instanceof PermissionExplainActivity)) {
      // Without a stored token, send the user back to login
      String string = PreferenceStore.prefs.getString("USER_TOKEN", "");
      if (TextUtils.isEmpty(string)) {
        Intent intent = new Intent();
        intent.setClass(this, LoginPhoneNumActivity.class);
        intent.setFlags(268468224);
        startActivity(intent);
        finish();
      }
    }
    Intrinsics.checkNotNullParameter(this, "activity");
    Intrinsics.checkNotNullParameter(this, "listener");
    WeakReference activityRef = new WeakReference(this);
    ScreenshotObserver screenshotObserver = new ScreenshotObserver();
    screenshotObserver.activityRef = activityRef;
    screenshotObserver.activity = this;
    // Stored so that onResume can start its watch job and onPause can cancel it.
    this.lifecycleTracker = screenshotObserver;
    // Every screen except LaunchActivity observes NetworkLiveData, with this activity passed as
    // the lifecycle owner.
    if (!(this instanceof LaunchActivity)) {
      NetworkLiveData networkLiveData = new NetworkLiveData(this);
      ObserverWrapper wrapper = new ObserverWrapper(
          15,
          new LiveDataObserver(
              6,
              this));
      networkLiveData.observe(this, wrapper);
    }
  }

  @Override
  public final void onPause() {
    Job job;
    super.onPause();
    ScreenshotObserver screenshotObserver = this.lifecycleTracker;
    // Cancels the screenshot job started in onResume, so the job runs only while the activity is
    // in the foreground.
    if (screenshotObserver != null && (job = screenshotObserver.job) != null) {
      job.cancel(null);
    }

  }

  @Override
  public final void onResume() {
    super.onResume();
    // FLAG_SECURE blocks screenshots and recording unless capture is allowed. It is
    // re-checked on every resume, so a changed setting takes effect.
    if (!PreferenceStore.isCaptureAllowed()) {
      Window window = getWindow();

      if (window != null) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);

      }
    } else {
      Window window2 = getWindow();

      if (window2 != null) {
        window2.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);

      }
    }
    ScreenshotObserver screenshotObserver = this.lifecycleTracker;
    if (screenshotObserver != null) {
      // The scope is created fresh and is not tied to the lifecycle, so the only thing that stops
      // the job is the cancel in onPause. Each resume overwrites the stored job after the previous
      // one was cancelled on pause.
      screenshotObserver.job = BuildersKt.launch(
          CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
          EmptyCoroutineContext.INSTANCE,
          CoroutineStart.DEFAULT,
          new ScreenshotWatchCoroutine(screenshotObserver, null));

    }

  }
}

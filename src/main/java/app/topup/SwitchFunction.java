/*
 * Provides a single Function0 callback type that several screens and the API client share, with
 * the constructor's caseId choosing the branch that invoke runs against target. Cases 0, 4 and 7
 * reload a view model with the stored user token. Cases 1, 2, 3, 5 and 6 call a loading method on
 * their fragment or launch one coroutine, and any caseId outside 0 to 8 starts the refresh
 * layout's animation. Case 8 assembles an HTTP client with two interceptors, a converter list that
 * uses Gson, the call adapters and a dynamic proxy. Along the way it rejects bad base URLs and
 * generic service interfaces.
 */
package app.topup;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.midario.api.OkppApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.midario.api.RequestInterceptor;
import app.midario.api.ApiClient;
import json.PreferenceStore;
import app.support.AnalyticsTracker;
import app.bank.viewmodel.AccountViewModel;
import app.bank.viewmodel.AllOrderListCoroutine;
import app.bank.viewmodel.OrderViewModel;
import app.bank.viewmodel.PrepaidChangePackageViewModel;
import app.bank.viewmodel.TopUpHistoryViewModel;

import com.ixvinix.okpp.android.customview.OKPLottieSwipeRefreshLayout;
import com.ixvinix.okpp.android.fragment.BonusFragment;
import com.ixvinix.okpp.android.fragment.HomeFragment;
import com.ixvinix.okpp.android.fragment.OrderFragment;
import com.ixvinix.okpp.android.fragment.SelectProductFragment;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * One callback type serving several targets. caseId decides how target is cast, so a mismatched
 * pair fails with ClassCastException. Case 8 returns an OkppApi proxy; every other case returns
 * Unit.INSTANCE.
 */
public final class SwitchFunction implements Function0 {
    public final Object target;
    public final int caseId;

    public SwitchFunction(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                AccountFragment accountFragment = (AccountFragment) target;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                String token = PreferenceStore.preferences.getString("USER_TOKEN", "");
                // Only a null token skips the load; an empty string returned as the default is
                // still passed to load.
                if (token != null) {
                    ((AccountViewModel) accountFragment.viewModelLazy.getValue()).load(token);
                }
                return Unit.INSTANCE;
            case 1:
                BonusFragment bonusFragment = (BonusFragment) target;
                Intrinsics.checkNotNullParameter(bonusFragment, "this$0");
                bonusFragment.loadBonus();
                return Unit.INSTANCE;
            case 2:
                HomeFragment homeFragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.fetchHomeData();
                // The analytics event is logged after fetchHomeData returns, on every refresh.
                AnalyticsTracker.logEvent("OKPP_下拉更新");
                return Unit.INSTANCE;
            case 3:
                OrderFragment orderFragment = (OrderFragment) target;
                Intrinsics.checkNotNullParameter(orderFragment, "this$0");
                OrderViewModel orderViewModel = (OrderViewModel) orderFragment.orderViewModel.getValue();
                // The order-list coroutine is launched in the view model's scope with the default
                // start, so it is scheduled at once and ends when that view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(orderViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AllOrderListCoroutine(orderViewModel, null));
                return Unit.INSTANCE;
            case 4:
                PrepaidChangePackageFragment prepaidChangePackageFragment = (PrepaidChangePackageFragment) target;
                Intrinsics.checkNotNullParameter(prepaidChangePackageFragment, "this$0");
                String changePackageToken = PreferenceStore.preferences.getString("USER_TOKEN", "");
                if (changePackageToken != null) {
                    PrepaidChangePackageViewModel prepaidChangePackageViewModel = prepaidChangePackageFragment.prepaidChangePackageViewModel;
                    // A refresh that comes before the fragment's F has assigned the view model
                    // throws UninitializedPropertyAccessException instead of being skipped.
                    if (prepaidChangePackageViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prepaidChangePackageViewModel");
                        throw null;
                    }
                    prepaidChangePackageViewModel.load(changePackageToken);
                }
                return Unit.INSTANCE;
            case 5:
                SelectProductFragment selectProductFragment = (SelectProductFragment) target;
                Intrinsics.checkNotNullParameter(selectProductFragment, "this$0");
                selectProductFragment.loadProducts();
                return Unit.INSTANCE;
            case 6:
                StoreFragment storeFragment = (StoreFragment) target;
                Intrinsics.checkNotNullParameter(storeFragment, "this$0");
                storeFragment.loadStoreNews();
                return Unit.INSTANCE;
            case 7:
                TopUpHistoryFragment topUpHistoryFragment = (TopUpHistoryFragment) target;
                Intrinsics.checkNotNullParameter(topUpHistoryFragment, "this$0");
                String historyToken = PreferenceStore.preferences.getString("USER_TOKEN", "");
                if (historyToken != null) {
                    TopUpHistoryViewModel topUpHistoryViewModel = topUpHistoryFragment.topupHistoryViewModel;
                    // topupHistoryViewModel must already be assigned; unlike a null token, a
                    // missing view model is not skipped.
                    if (topUpHistoryViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("topupHistoryViewModel");
                        throw null;
                    }
                    topUpHistoryViewModel.load(historyToken);
                }
                return Unit.INSTANCE;
            case 8:
                // Builds the HTTP client, the Retrofit instance and the API proxy
                ApiClient apiClient = (ApiClient) target;
                Intrinsics.checkNotNullParameter(apiClient, "this$0");
                // Every case 8 invocation builds a new client, URL and proxy; nothing here is kept
                // between calls.
                O5.b_2 loggingInterceptor = new O5.b_2();
                loggingInterceptor.b = 1;
                String baseUrl = apiClient.baseUrl;
                A5.D_2 clientBuilder = new A5.D_2();
                // Interceptors are added in this order, so loggingInterceptor comes before
                // RequestInterceptor in the client's list.
                clientBuilder.c.add(loggingInterceptor);
                clientBuilder.c.add(new RequestInterceptor());
                A5.E_2 client = new A5.E_2(clientBuilder);
                // A null baseUrl fails here with the message baseUrl == null, before any parsing.
                Objects.requireNonNull(baseUrl, "baseUrl == null");
                A5.x_2 urlBuilder = new A5.x_2();
                urlBuilder.d(null, baseUrl);
                A5.y_2 httpUrl = urlBuilder.a();
                List pathSegments = httpUrl.f;
                // Acceptance depends only on the last path segment being the empty string.
                // Otherwise control jumps to the final throw, whose message requires the base URL
                // to end in /.
                if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
                    R5.I platform = R5.I.c;
                    ArrayList converterFactories = new ArrayList();
                    ArrayList callAdapterFactories = new ArrayList();
                    // The final converter order is the R5.b_2 instance first, then the factory
                    // added here, then the Gson-based one, and last R5.v_2.a when platform.a is
                    // true.
                    converterFactories.add(new T5.c_2());
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    converterFactories.add(new S5.a_2(gson));
                    Executor executor = platform.a();
                    ArrayList adapterFactories = new ArrayList(callAdapterFactories);
                    R5.n_2 defaultCallAdapterFactory = new R5.n_2(executor);
                    // The adapter list starts as a copy of the empty callAdapterFactories. It then
                    // gets either R5.j_2.a followed by the executor-backed default, or the default
                    // alone, depending on platform.a.
                    adapterFactories.addAll(platform.a ? Arrays.asList(new R5.d_2[]{R5.j_2.a, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
                    // Capacity is sized exactly. With the two converters above and platform.a true
                    // it is 2 + 1 + 1 = 4 entries; with platform.a false it is 3.
                    ArrayList allConverterFactories = new ArrayList(converterFactories.size() + 1 + (platform.a ? 1 : 0));
                    R5.b_2 builtInConverters = new R5.b_2();
                    builtInConverters.a = true;
                    allConverterFactories.add(builtInConverters);
                    allConverterFactories.addAll(converterFactories);
                    allConverterFactories.addAll(platform.a ? Collections.singletonList(R5.v_2.a) : Collections.emptyList());
                    // Both lists are wrapped as unmodifiable before they reach the R5.O_2
                    // constructor, so any change attempted through those wrappers throws
                    // UnsupportedOperationException.
                    R5.O_2 retrofit = new R5.O_2(client, httpUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(adapterFactories));
                    Class<OkppApi> service = OkppApi.class;
                    if (service.isInterface()) {
                        // This is a breadth-first walk over OkppApi and every interface it
                        // extends. The first interface that declares type parameters stops the
                        // build, and the message adds which interface it belongs to when it is not
                        // OkppApi itself.
                        ArrayDeque pending = new ArrayDeque(1);
                        pending.add(service);
                        while (!pending.isEmpty()) {
                            Class candidate = (Class) pending.removeFirst();
                            if (candidate.getTypeParameters().length != 0) {
                                StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                                sb.append(candidate.getName());
                                if (candidate != service) {
                                    sb.append(" which is an interface of ");
                                    sb.append(service.getName());
                                }
                                throw new IllegalArgumentException(sb.toString());
                            }
                            Collections.addAll(pending, candidate.getInterfaces());
                        }
                        if (retrofit.p) {
                            R5.I currentPlatform = R5.I.c;
                            // This loop runs only when retrofit.p is true. It passes each declared
                            // method to retrofit.d except static ones, and it also skips default
                            // methods when platform.a is true.
                            for (Method method : service.getDeclaredMethods()) {
                                if ((!currentPlatform.a || !method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                                    retrofit.d(method);
                                }
                            }
                        }
                        // The proxy uses the service's own class loader, and every call on it goes
                        // to the R5.N_2 invocation handler built around this retrofit instance.
                        return (OkppApi) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new R5.N_2(retrofit));
                    }
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
            default:
                // Any caseId other than 0 to 8, negative ones included, takes this branch and
                // needs target to be an OKPLottieSwipeRefreshLayout.
                OKPLottieSwipeRefreshLayout.startLottieAnimation((OKPLottieSwipeRefreshLayout) this.target);
                return Unit.INSTANCE;
        }
    }
}

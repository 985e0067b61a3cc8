/*
 * A no-argument function whose result depends on kind, with context and owner cast to the types
 * that kind needs. Kind 16 hands back owner as is. Kind 0 passes a ReturnMessage to an
 * OnlineBindFragment's handleResult. Kind 1 unregisters a content observer for a
 * ScreenshotObserver's activity. Every other kind builds the looping pull-to-refresh Lottie
 * animation view for the layout held in owner. Kinds 0 and 1 return Unit, while kind 16 and the
 * default return an object, so a caller must know which kind it holds.
 */
package app.topup;

import android.graphics.Color;
import com.airbnb.lottie.LottieDrawable;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.TypedValue;
import android.view.ViewGroup;

import app.support.ScreenshotObserver;
import A4.LayoutParamsHolder;
import androidx.core.view.ViewCompat;
import kotlin.Unit;
import com.airbnb.lottie.LottieAnimationView;
import com.ixvinix.okpp.android.customview.OKPLottieSwipeRefreshLayout;
import kotlin.jvm.functions.Function0;
import json.ReturnMessage;
import kotlin.jvm.internal.Intrinsics;
import app.support.ObserverAdapter;
import java.lang.ref.WeakReference;

public final class LoadingAnimationSupplier implements Function0 {
    /**
     * Selects the branch of invoke. The two-argument constructor leaves context null, which works
     * only for kind 16, because every other branch casts and dereferences or null-checks context.
     */
    public final int kind;
    public final Object context;
    public final Object owner;

    /** Kind 16: supplies the owner itself (OnlineBindFragment as its view models' store owner). */
    public LoadingAnimationSupplier(int kind, Object owner) {
        this(null, kind, owner);
    }

    public LoadingAnimationSupplier(Object context, int kind, Object owner) {
        this.kind = kind;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        Object context = this.context;
        switch (this.kind) {
            case 16:
                return owner;
            case 0:
                {
                    OnlineBindFragment fragment = (OnlineBindFragment) context;
                    // Both casts and null checks run before handleResult, so a wrong or null
                    // argument fails here with an exception rather than inside the fragment.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ReturnMessage item = (ReturnMessage) owner;
                    Intrinsics.checkNotNullParameter(item, "$it");
                    fragment.handleResult(item);
                    return unit;
                }
            case 1:
                {
                    // Unregisters the observer if the activity is still alive
                    Context activity = (Activity) ((WeakReference) ((ScreenshotObserver) context).activityRef).get();
                    // A collected activity or a null content resolver skips the unregister call
                    // without error, and the branch still returns Unit.
                    if (activity != null) {
                        ContentResolver contentResolver = activity.getContentResolver();
                        if (contentResolver != null) {
                            contentResolver.unregisterContentObserver((ObserverAdapter) owner);
                        }
                    }
                    return unit;
                }
            default:
                {
                    Context viewContext = (Context) context;
                    Intrinsics.checkNotNullParameter(viewContext, "$context");
                    OKPLottieSwipeRefreshLayout layout = (OKPLottieSwipeRefreshLayout) owner;
                    Intrinsics.checkNotNullParameter(layout, "this$0");
                    LottieAnimationView view = new LottieAnimationView(viewContext);
                    int animationResId = layout.lottieAnimationRes;
                    // A value of -1 means the layout has no animation resource, so an
                    // IllegalStateException is thrown before any view setup.
                    if (animationResId == -1) {
                        throw new IllegalStateException("Could not resolve an animation for your pull to refresh layout");
                    }
                    view.setAnimation(animationResId);
                    // INFINITE makes the animation loop without end instead of playing once.
                    view.setRepeatCount(LottieDrawable.INFINITE);
                    // 48 dp in pixels. At density 2.0 that is 96 px, used for
                    // both width and height.
                    int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0F, viewContext.getResources().getDisplayMetrics());
                    view.setLayoutParams(new LayoutParamsHolder(new ViewGroup.LayoutParams(size, size)));
                    // Elevation is 4 dp converted by hand, so at density 2.0 the view gets 8 px of
                    // elevation.
                    float density = viewContext.getResources().getDisplayMetrics().density;
                    ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
                    // An opaque white round background.
                    drawable.getPaint().setColor(Color.WHITE);
                    ViewCompat.setElevation(view, 4 * density);
                    view.setBackground(drawable);
                    // A new view is created on each call, so invoking twice gives two separate
                    // views.
                    return view;
                }
        }
    }
}

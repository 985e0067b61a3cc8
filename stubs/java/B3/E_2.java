package B3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;
import androidx.navigation.NavDeepLinkBuilder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * androidx.navigation.NavDeepLinkBuilder under its R8 name (the real class is final), handing on
 * to a real builder. The decompiled callers use three steps under several names:
 * J() / prepareGraph() / init() / reset() / prepare() is setGraph(the main graph; R8 folded the
 * one graph id all callers passed), I(b, id) / setDestination(b, id) / setContentResId(b, id) /
 * setMessage(id) / setTarget(id) is setDestination(id), and H() / applyDestination() /
 * setCancelable() / applyDefaults() is setComponentName(MainActivity) with its one argument folded
 * (J() already does it: the main graph lives only in MainActivity, and without it the real builder
 * targets the launcher or the calling activity, which drop the deep link). r / intent stands for
 * the builder's intent: extras put under "android-support-nav:controller:deepLinkExtras" become
 * setArguments. i() / createTaskStack() / create() is createTaskStackBuilder(), given as a
 * TaskStack.
 * builders/ui/alert.AlertDialogBuilder are other decompiled names of this class.
 */
public class E_2 {
    /** Name of the main navigation graph (the one MainActivity hosts) in res/navigation. */
    public static final String MAIN_GRAPH = "mobile_navigation";
    private static final String KEY_DEEP_LINK_EXTRAS = "android-support-nav:controller:deepLinkExtras";

    public final Context context;
    public final NavDeepLinkBuilder builder;
    public final Intent r = new Intent();
    public final Intent intent = r;

    public E_2(Context context) {
        this.context = context;
        this.builder = new NavDeepLinkBuilder(context);
    }

    public final void J() {
        builder.setGraph(context.getResources().getIdentifier(MAIN_GRAPH, "navigation", context.getPackageName()));
        builder.setComponentName(com.ixvinix.okpp.android.MainActivity.class);
    }

    public final void prepareGraph() {
        J();
    }

    public final void init() {
        J();
    }

    public final void reset() {
        J();
    }

    public final void prepare() {
        J();
    }

    public static void I(E_2 b, int destId) {
        b.builder.setDestination(destId);
    }

    public static void setDestination(E_2 b, int destId) {
        I(b, destId);
    }

    public static void setContentResId(E_2 b, int destId) {
        I(b, destId);
    }

    public final void setMessage(int destId) {
        I(this, destId);
    }

    public final void setTarget(int destId) {
        I(this, destId);
    }

    public final void H() {
    }

    public final void applyDestination() {
    }

    public final void setCancelable() {
    }

    public final void applyDefaults() {
    }

    public final TaskStack i() {
        Bundle args = r.getBundleExtra(KEY_DEEP_LINK_EXTRAS);
        if (args != null) {
            builder.setArguments(args);
        }
        return new TaskStack(context, builder.createTaskStackBuilder());
    }

    public final TaskStack createTaskStack() {
        return i();
    }

    public final TaskStack create() {
        return i();
    }

    /**
     * androidx.core.app.TaskStackBuilder as the callers use it: p is its intents (mIntents), q its
     * context (mSourceContext), d() / startActivities() / show() is startActivities().
     */
    public static final class TaskStack {
        public final ArrayList<Intent> p;
        public final Context q;
        public final TaskStackBuilder taskStackBuilder;

        TaskStack(Context context, TaskStackBuilder taskStackBuilder) {
            this.q = context;
            this.taskStackBuilder = taskStackBuilder;
            this.p = new ArrayList<>(Arrays.asList(taskStackBuilder.getIntents()));
        }

        public void d() {
            taskStackBuilder.startActivities();
        }

        public void startActivities() {
            d();
        }

        public void show() {
            d();
        }
    }
}

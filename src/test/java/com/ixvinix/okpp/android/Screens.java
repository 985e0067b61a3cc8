package com.ixvinix.okpp.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.BooleanSupplier;
import json.PreferenceStore;
import org.robolectric.Robolectric;

/** What the tests and the start command do with screens: run them, wait for them, print them. */
public final class Screens {
    private Screens() {}

    /** One GET on the backend stand-in; the reply's ok_app (or cs_app) object. */
    public static JsonObject call(String pathAndQuery) {
        try {
            HttpResponse<String> r = HttpClient.newHttpClient().send(
                    HttpRequest.newBuilder(URI.create(TestOKPApplication.backend.baseUrl() + pathAndQuery)).build(),
                    HttpResponse.BodyHandlers.ofString());
            JsonObject reply = JsonParser.parseString(r.body()).getAsJsonObject();
            return reply.has("ok_app") ? reply.getAsJsonObject("ok_app") : reply.getAsJsonObject("cs_app");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs a subscriber in at the backend stand-in (one-time code requested and verified) and
     * stores the session as a completed login does; returns the token.
     */
    public static String signIn(String phone) {
        String b64 = URLEncoder.encode(Base64.getEncoder().encodeToString(phone.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        call("okap/api/OTP_Verification?os=android&type=OPT001&ver=2.0.9&language=US&msisdn=" + b64);
        JsonObject ok = call("okap/api/OTP_Verification?os=android&type=OPT002&ver=2.0.9&language=US&msisdn="
                + phone + "&key_get=" + TestOKPApplication.backend.lastOtp(phone));
        String token = ok.get("token").getAsString();
        PreferenceStore.put("USER_TOKEN", token);
        PreferenceStore.put("SUBID", ok.get("subscrid").getAsString());
        PreferenceStore.put("phone_number", phone);
        PreferenceStore.put("loginTimeout", "2999-01-01 00:00:00");
        PreferenceStore.put("PRIVACY_VERSION", "1.0");
        return token;
    }

    /** Runs the main looper until the condition holds; backend calls answer on other threads. */
    public static boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, 15_000);
    }

    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The next activity the given one starts, waiting for it. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity an intent names, as the system would. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** All the text a screen shows, in view order. */
    public static String text(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The view tree with its texts, one view a line. */
    public static void dump(View v, int depth) {
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}

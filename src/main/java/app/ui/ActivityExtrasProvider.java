/*
 * Supplies an activity's launch extras as a no-argument Kotlin function and fails fast when they
 * are absent. invoke reads getIntent on each call, so it sees an Intent that was replaced after
 * construction.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasProvider extends Lambda implements Function0 {
  public final Activity activity;
  public final int type;

  public ActivityExtrasProvider(Activity activity, int type) {
    // super(0) gives the Lambda an arity of zero, which matches Function0.
    super(0);
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    // Both type values run the same steps. A present Intent with no extras throws the null-extras
    // message. A null Intent leaves extras null and throws the null-Intent message. A non-null
    // Bundle is therefore the only value ever returned.
    switch (this.type) {
      case 0:
        Activity activity1 = this.activity;
        Intent intent = activity1.getIntent();
        Bundle extras;
        if (intent != null) {
          extras = intent.getExtras();
          if (extras == null) {
            throw new IllegalStateException("Activity " + activity1 + " has null extras in " + intent);
          }
        } else {
          extras = null;
        }
        if (extras == null) {
          throw new IllegalStateException("Activity " + activity1 + " has a null Intent");
        }
        return extras;
      default:
        Activity activity2 = this.activity;
        Intent intent2 = activity2.getIntent();
        Bundle extras2;
        if (intent2 != null) {
          extras2 = intent2.getExtras();
          if (extras2 == null) {
            throw new IllegalStateException("Activity " + activity2 + " has null extras in " + intent2);
          }
        } else {
          extras2 = null;
        }
        if (extras2 == null) {
          throw new IllegalStateException("Activity " + activity2 + " has a null Intent");
        }
        return extras2;
    }
  }
}

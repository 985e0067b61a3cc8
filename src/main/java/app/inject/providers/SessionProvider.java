/*
 * Returns an object picked by the kind set at construction: kind 0 gives the module's
 * sessionTracker cast to FirebaseInstallationsApi, and any other kind gives the SessionManager
 * singleton. Both paths store into one result variable, which passes a non-null check before it is
 * returned.
 */
package app.inject.providers;

import components.AlertDialogBuilder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.firebase.perf.session.SessionManager;

import com.google.firebase.installations.FirebaseInstallationsApi;

public final class SessionProvider implements Provider {

  public final int kind;

  public final AlertDialogBuilder module;

  public SessionProvider(AlertDialogBuilder module, int kind) {
    this.kind = kind;
    this.module = module;
  }

  @Override
  public final Object get() {
    Object result;
    switch (kind) {
      case 0: {
        FirebaseInstallationsApi originalInstance = (FirebaseInstallationsApi) module.sessionTracker;
        Preconditions.checkNotNullFromProvides(originalInstance);
        result = originalInstance;
        // Without this break, control would fall into the default branch and replace the result
        // with the SessionManager singleton.
        break;
      }
      default: {
        module.getClass();
        SessionManager originalInstance = SessionManager.getInstance();
        Preconditions.checkNotNullFromProvides(originalInstance);
        result = originalInstance;
      }
    }

    return result;
  }
}

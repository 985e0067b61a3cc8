/*
 * Returns an object picked by the kind set at construction. Kind 0 gives the ConfigResolver
 * singleton, kind 1 gives the module's secondarySettings, and any other kind gives its
 * primarySettings; both settings fields are cast to the Firebase inject Provider type. Each result
 * passes a non-null check before it is returned.
 */
package app.inject.providers;

import components.AlertDialogBuilder;

import com.google.firebase.perf.config.ConfigResolver;

import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class CoreProvider implements Provider {

  public final int kind;

  public final AlertDialogBuilder module;

  public CoreProvider(AlertDialogBuilder module, int kind) {
    this.kind = kind;
    this.module = module;
  }

  @Override
  public final Object get() {
    switch (kind) {
      // The default branch covers every kind other than 0 and 1, including negative values, so a
      // wrong kind silently returns primarySettings.
      default: {
        com.google.firebase.inject.Provider originalInstance = (com.google.firebase.inject.Provider) module.primarySettings;
        Preconditions.checkNotNullFromProvides(originalInstance);
        return originalInstance;
      }
      case 1: {
        com.google.firebase.inject.Provider originalInstance = (com.google.firebase.inject.Provider) module.secondarySettings;
        Preconditions.checkNotNullFromProvides(originalInstance);
        return originalInstance;
      }
      case 0: {
        module.getClass();
        ConfigResolver instance = ConfigResolver.getInstance();
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
      }
    }
  }
}

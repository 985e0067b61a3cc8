/*
 * Returns one of two objects, picked by the kind set at construction: kind 0 gives the module's
 * application field cast to ApplicationHolder, and any other kind gives the RemoteConfigManager
 * singleton. Either result must pass a non-null check before it is returned.
 */
package app.inject.providers;

import components.AlertDialogBuilder;

import core.ApplicationHolder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class ConfigProvider implements Provider {

  public final int kind;

  public final AlertDialogBuilder module;

  public ConfigProvider(AlertDialogBuilder module, int kind) {
    this.kind = kind;
    this.module = module;
  }

  @Override
  public final Object get() {
    switch (kind) {
      default: {
        // This throws NullPointerException here if the provider was built with a null module, even
        // though the singleton below does not use it.
        module.getClass();
        RemoteConfigManager instance = RemoteConfigManager.getInstance();
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
      }
      case 0: {
        ApplicationHolder originalInstance = (ApplicationHolder) module.application;
        Preconditions.checkNotNullFromProvides(originalInstance);
        return originalInstance;
      }
    }
  }
}

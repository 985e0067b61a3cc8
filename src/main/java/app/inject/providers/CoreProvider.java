package app.inject.providers;

import components.AlertDialogBuilder;

import config.SharedInstance;

import helper.ActionBarHelper;

import provider.Supplier;

import settings.AppSettings;

/**
 * Supplier whose result depends on kind: 0 gives the shared instance, 1 the secondary settings,
 * and every other value the primary settings.
 */
public final class CoreProvider implements Supplier {

  public final int kind;

  public final AlertDialogBuilder module;

  public CoreProvider(AlertDialogBuilder module, int kind) {
    this.kind = kind;
    this.module = module;
  }

  @Override
  public final Object get() {
    switch (kind) {
      default: {
        AppSettings originalInstance = (AppSettings) module.primarySettings;
        ActionBarHelper.checkNotNull(originalInstance);
        return originalInstance;
      }
      case 1: {
        AppSettings originalInstance = (AppSettings) module.secondarySettings;
        ActionBarHelper.checkNotNull(originalInstance);
        return originalInstance;
      }
      case 0: {
        // Throws NullPointerException for a null module, although this branch reads nothing from
        // it.
        module.getClass();
        SharedInstance instance = SharedInstance.getInstance();
        ActionBarHelper.checkNotNull(instance);
        return instance;
      }
    }
  }
}

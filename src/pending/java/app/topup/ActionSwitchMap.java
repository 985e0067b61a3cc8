/*
 * Builds, once at class load, a table from ActionType ordinal to switch case: ordinal 0 maps to 1,
 * 4 to 2, 1 to 3 and 2 to 4, and every other ordinal stays 0. Each entry sits in its own try, so a
 * NoSuchFieldError skips only that entry.
 */
package app.topup;

import action.ActionType;

import support.ActionTypeCompanion;

public abstract class ActionSwitchMap {

  // Maps ActionType ordinals to the case numbers of a switch over ActionType.
  public static final int[] $SwitchMap$action$ActionType;

  static {
    int[] map = new int[ActionType.values().length];
    try {
      ActionTypeCompanion companion = ActionType.companion;
      map[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ActionTypeCompanion companion = ActionType.companion;
      map[4] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ActionTypeCompanion companion = ActionType.companion;
      map[1] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ActionTypeCompanion companion = ActionType.companion;
      map[2] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$action$ActionType = map;
  }
}

/*
 * Navigation arguments for the instant top-up screen. It holds a storeType string and a channel
 * string read from a Bundle, with value equality, so two argument sets with the same strings
 * compare equal and hash equal.
 */
package app.ui;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class InstantTopUpActivityArgs implements androidx.navigation.NavArgs {
  public final String storeType;
  public final String channel;

  public InstantTopUpActivityArgs(String storeType, String channel) {
    this.storeType = storeType;
    this.channel = channel;
  }
  /**
   * A missing key gives an empty string. A key that is present with a null value throws
   * IllegalArgumentException. Both fields are therefore non-null on return. Setting the class
   * loader lets the bundle unparcel its values with this class's loader.
   */
  public static final InstantTopUpActivityArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    bundle.setClassLoader(InstantTopUpActivityArgs.class.getClassLoader());
    String channel = "";
    String storeType = "";
    if (bundle.containsKey("storeType")) {
      String storeTypeValue = bundle.getString("storeType");
      if (storeTypeValue == null) {
        throw new IllegalArgumentException("Argument \"storeType\" is marked as non-null but was passed a null value.");
      }
      storeType = storeTypeValue;
    }
    if (bundle.containsKey("channel")) {
      String channelValue = bundle.getString("channel");
      if (channelValue == null) {
        throw new IllegalArgumentException("Argument \"channel\" is marked as non-null but was passed a null value.");
      }
      channel = channelValue;
    }
    return new InstantTopUpActivityArgs(storeType, channel);
  }
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InstantTopUpActivityArgs)) {
      return false;
    }
    String otherStoreType = ((InstantTopUpActivityArgs) o).storeType;
    if (!Intrinsics.areEqual(this.storeType, otherStoreType)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.channel, ((InstantTopUpActivityArgs) o).channel)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the two hashes as storeType times 31 plus channel, in int arithmetic that may wrap.
    // Example: hashes 2 and 5 give 67. Equal objects hold equal strings, so they also get equal
    // hashes.
    return this.channel.hashCode() + this.storeType.hashCode() * 31;
  }
  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("InstantTopUpActivityArgs(storeType=");
    sb.append(this.storeType);
    sb.append(", channel=");
    sb.append(this.channel);
    sb.append(')');
    return sb.toString();

  }
}

package app.topup;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments for SelectProductFragment.
 * This class encapsulates the navigation arguments passed to SelectProductFragment.
 */
public class SelectProductFragmentArgs implements androidx.navigation.NavArgs {
    public final String storeType;
    public final String channel;

    /**
     * No null check here. fromBundle never passes null, but a direct caller can.
     */
    public SelectProductFragmentArgs(
            String storeType,
            String channel
    ) {
        this.storeType = storeType;
        this.channel = channel;
    }

    /**
     * Creates a new instance of SelectProductFragmentArgs from a Bundle.
     * 
     * @param bundle The bundle containing the arguments
     * @return A new SelectProductFragmentArgs instance
     * @throws IllegalArgumentException if an argument is present but null
     */
    public static SelectProductFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(SelectProductFragmentArgs.class.getClassLoader());
        // An absent key yields an empty string. A key that is present with a null value is
        // rejected instead of defaulted.
        String storeType = "";
        if (bundle.containsKey("storeType")) {
            storeType = bundle.getString("storeType");
            if (storeType == null) {
                throw new IllegalArgumentException("Argument \"storeType\" is marked as non-null but was passed a null value.");
            }
        }
        String channel = "";
        if (bundle.containsKey("channel")) {
            channel = bundle.getString("channel");
            if (channel == null) {
                throw new IllegalArgumentException("Argument \"channel\" is marked as non-null but was passed a null value.");
            }
        }
        return new SelectProductFragmentArgs(storeType, channel);
    }

    /**
     * Compares this object with another for equality.
     * 
     * @param other The object to compare with
     * @return true if the objects are equal, false otherwise
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectProductFragmentArgs)) return false;

        SelectProductFragmentArgs that = (SelectProductFragmentArgs) other;
        if (!Intrinsics.areEqual(storeType, that.storeType)) return false;
        if (!Intrinsics.areEqual(channel, that.channel)) return false;

        return true;
    }

    /**
     * Returns a hash code value for the object.
     * 
     * @return A hash code value for this object
     */
    @Override
    public int hashCode() {
        // Calls hashCode on each field, so an instance built directly with a null field throws
        // NullPointerException here. Fields are combined in declaration order: 31 * storeType hash
        // + channel hash.
        int result = storeType.hashCode();
        result = 31 * result + channel.hashCode();
        return result;
    }

    /**
     * Returns a string representation of the object.
     * 
     * @return A string representation of this object
     */
    @Override
    public String toString() {
        return "SelectProductFragmentArgs(storeType=" + storeType + ", channel=" + channel + ")";
    }
}

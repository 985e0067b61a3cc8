package app.ui;

import app.midario.api.Region;

// Maps Region ordinals to switch case indexes.
public abstract class RegionSwitchMap {
    /**
     * Indexed by Region ordinal. Ordinals 0, 4, 1 and 2 map to cases 1, 2, 3 and 4. Every
     * other slot stays 0.
     */
    public static final int[] $SwitchMap$app$midario$api$Region;

    static {
        int[] mapping = new int[Region.values().length];
        // If a lookup fails with NoSuchFieldError, that slot stays 0 and class initialisation
        // still completes.
        try {
            Region.Companion value = Region.Companion;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Region.Companion value = Region.Companion;
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Region.Companion value = Region.Companion;
            mapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            Region.Companion value = Region.Companion;
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$midario$api$Region = mapping;
    }
}

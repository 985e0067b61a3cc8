package app.ui;

import app.midario.api.Region;

// Maps Region ordinals to switch case indexes.
public abstract class ServiceTypeSwitchMap {
    public static final int[] $SwitchMap$app$midario$api$Region;

    static {
        int[] mapping = new int[Region.values().length];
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

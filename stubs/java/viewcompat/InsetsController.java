package viewcompat;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * WindowInsetsControllerCompat under a decompiled name. impl stands for mImpl (here the wrapper
 * itself); setLightStatusBars is setAppearanceLightStatusBars.
 */
public final class InsetsController {
    public final InsetsController impl = this;
    public final WindowInsetsControllerCompat controller;

    public InsetsController(WindowInsetsControllerCompat controller) {
        this.controller = controller;
    }

    public void setLightStatusBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }
}

package d;

import androidx.activity.result.ActivityResultLauncher;

/** androidx.activity.result.ActivityResultLauncher under its R8 name: I(input) is launch(input). */
public final class g_2 {
    public final ActivityResultLauncher launcher;

    public g_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void I(Object input) {
        launcher.launch(input);
    }
}

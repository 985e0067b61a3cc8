package g;

import androidx.appcompat.app.AppCompatActivity;

/**
 * androidx.appcompat.app.AppCompatActivity under its R8 name, with the members the decompiled
 * code calls under R8 or made-up names (FragmentActivity and ComponentActivity were merged into
 * it): w() is getSupportFragmentManager (as an f0.Q_2, whose internal fields the callers reach),
 * getActionBarCompat is getSupportActionBar (as an I1.ActionBarHelper). appcompat.CompatActivity,
 * app.ui.BaseActivity's superclass, extends this class, so every screen is one.
 */
public class i extends AppCompatActivity {
    public f0.Q_2 w() {
        return new f0.Q_2(getSupportFragmentManager());
    }

    public I1.ActionBarHelper getActionBarCompat() {
        return I1.ActionBarHelper.of(getSupportActionBar());
    }
}

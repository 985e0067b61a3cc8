package g;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * androidx.appcompat.app.AppCompatActivity under its R8 name, with the members the decompiled
 * code calls under R8 or made-up names (FragmentActivity and ComponentActivity were merged into
 * it): w() is getSupportFragmentManager, a()/f() are getDefaultViewModelCreationExtras and
 * getViewModelStore, o(contract, callback) is registerForActivityResult, setActionBarToolbar and
 * getActionBarCompat are setSupportActionBar and getSupportActionBar.
 * The other decompiled names of these activity classes (b.n_2, activity.ComponentActivity,
 * host.HostActivity, appcompat.CompatActivity) extend this class, so every screen is all of them.
 */
public class i extends AppCompatActivity {
    public f0.Q_2 w() {
        return new f0.Q_2(getSupportFragmentManager());
    }

    public CreationExtras a() {
        return getDefaultViewModelCreationExtras();
    }

    public ViewModelStore f() {
        return getViewModelStore();
    }

    public d.g_2 o(ActivityResultContract contract, ActivityResultCallback callback) {
        return new d.g_2(registerForActivityResult(contract, callback));
    }

    public void setActionBarToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public I1.ActionBarHelper getActionBarCompat() {
        return I1.ActionBarHelper.of(getSupportActionBar());
    }
}

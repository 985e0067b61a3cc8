package host;

/**
 * Another decompiled name of androidx.fragment.app.FragmentActivity (what a fragment's
 * getHostActivity() returns); g.i does the work, this name only extends it.
 */
public class HostActivity extends activity.ComponentActivity {
}

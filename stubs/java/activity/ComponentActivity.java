package activity;

/**
 * Another decompiled name of the activity classes (FragmentActivity, as FragmentTabAdapter takes
 * it); g.i does the work, this name only extends it.
 */
public class ComponentActivity extends b.n_2 {
}

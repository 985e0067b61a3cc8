package b;

/**
 * androidx.activity.ComponentActivity under its R8 name (a() and f() are called on it); g.i does
 * the work, this name only extends it.
 */
public class n_2 extends g.i {
}

package appcompat;

/**
 * Another decompiled name of androidx.appcompat.app.AppCompatActivity (app.ui.BaseActivity's
 * superclass); g.i does the work, this name only extends it.
 */
public class CompatActivity extends g.i {
}

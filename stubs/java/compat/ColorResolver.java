package compat;

/** ContextCompat under a decompiled name (getColor by its real name); see C.b_2. */
public class ColorResolver extends C.b_2 {
    protected ColorResolver() {
    }
}

package c3;

/** Unidentified library result type under its R8 name, passed to c3.j_2.a; no members are used. */
public class i {
}

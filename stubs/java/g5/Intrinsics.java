package g5;

/** Another decompiled name of kotlin.jvm.internal.Intrinsics (R8 letters and real names); see g_2. */
public class Intrinsics extends checks.Intrinsics {
}

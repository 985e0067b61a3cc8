package intrinsics;

/** Another decompiled name of kotlin.jvm.internal.Intrinsics; see checks.Intrinsics. */
public class Intrinsics extends checks.Intrinsics {
}

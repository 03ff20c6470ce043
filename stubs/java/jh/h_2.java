package jh;

/** Stand-in: kotlin.jvm.internal.Intrinsics under its release-build name; see runtime.Intrinsics. */
public final class h_2 extends runtime.Intrinsics {
}

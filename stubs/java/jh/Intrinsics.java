package jh;

/** Stand-in: kotlin.jvm.internal.Intrinsics under a renamed package; see runtime.Intrinsics. */
public final class Intrinsics extends runtime.Intrinsics {
}

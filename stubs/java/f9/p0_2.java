package f9;

import android.util.Log;

/**
 * Stand-in for play-services-measurement's logs (not served) under its release-build name, one
 * logger per level: y, z, A error; B, C, D warning; E info; F debug; G verbose.
 */
public final class p0_2 {
    public final r0_2 y = new r0_2(Log.ERROR);
    public final r0_2 z = new r0_2(Log.ERROR);
    public final r0_2 A = new r0_2(Log.ERROR);
    public final r0_2 B = new r0_2(Log.WARN);
    public final r0_2 C = new r0_2(Log.WARN);
    public final r0_2 D = new r0_2(Log.WARN);
    public final r0_2 E = new r0_2(Log.INFO);
    public final r0_2 F = new r0_2(Log.DEBUG);
    public final r0_2 G = new r0_2(Log.VERBOSE);
}

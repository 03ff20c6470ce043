package x3;

/** Stand-in: WindowInsetsControllerCompat.Impl under a second name; see x3.a_2. */
public abstract class StatusBarHelper extends a_2 {
}

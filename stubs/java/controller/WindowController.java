package controller;

/** Stand-in: WindowInsetsControllerCompat.Impl under a third name; see x3.a_2. */
public abstract class WindowController extends x3.a_2 {
}

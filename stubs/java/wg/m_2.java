package wg;

import kotlin.Unit;

/** Stand-in: kotlin.Unit under its release-build name; a = Unit.INSTANCE. */
public final class m_2 {
    public static final Unit a = Unit.INSTANCE;
}

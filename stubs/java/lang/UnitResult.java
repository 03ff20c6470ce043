package lang;

import kotlin.Unit;

/** Stand-in: kotlin.Unit's instance under the name the bill-PDF reply handler uses (see wg.m_2). */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}

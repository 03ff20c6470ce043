/*
 * Static helpers used by the home screens for string building, hiding the soft keyboard, looking
 * up a required system service, small maps, single-provider service iterators, performance trace
 * hand-off and tagged logging. The class is abstract and has no fields, so the helpers share no
 * state and need no call order. Each one works only on its arguments, and several change the
 * builder or map the caller passes in.
 */
package app.home;

import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.base.BaseNavActivity;
import com.google.firebase.perf.util.Timer;
import coroutines.NoValue;
import logging.AppLog;
import com.google.firebase.encoders.ObjectEncoder;
import kotlin.jvm.internal.Intrinsics;
import services.AlternateServiceProvider;
import services.ServiceProvider;
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;

public abstract class CommonUtils {
    /**
     * Adds the seed to the hash before multiplying, so "a" (hash 97) with seed 1 and factor 31
     * gives (97 + 1) * 31 = 3038; large results wrap in int arithmetic.
     */
    public static int hashCombine(int seed, int factor, String text) {
        return (text.hashCode() + seed) * factor;
    }

    /**
     * The returned value is the elapsed-realtime clock read just after the hide request:
     * milliseconds since boot, still counting through deep sleep.
     */
    public static long hideKeyboard(View view, InputMethodManager inputMethodManager, int flags) {
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), flags);
        return SystemClock.elapsedRealtime();
    }

    public static Object requireSystemService(BaseNavActivity context, View view, String name, String message) {
        // Context and view must both be non-null; view plays no other part in the lookup.
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNull(view);
        Object systemService = context.getSystemService(name);
        // A name the activity cannot resolve gives null, which this check turns into a
        // NullPointerException carrying message.
        Intrinsics.checkNotNull(systemService, message);
        return systemService;
    }

    /**
     * The value comes first in the arguments but is appended after the prefix, so appendInt(5,
     * "id") returns "id5".
     */
    public static String appendInt(int value, String prefix) {
        return new StringBuilder(prefix)
                .append(value)
                .toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * A null first string throws in the StringBuilder constructor, while a null later string is
     * appended as the text "null".
     */
    public static String concat(String first, String second, String third, String fourth) {
        return new StringBuilder(first)
                .append(second)
                .append(third)
                .append(fourth)
                .toString();
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first)
                .append(second)
                .append(third)
                .append(fourth)
                .append(fifth)
                .toString();
    }

    /**
     * Appends to the caller's builder, not a copy, so the builder still holds value and suffix
     * after the return.
     */
    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Unlike the five-argument overload, a null text is appended as "null" rather than throwing,
     * because the builder starts empty.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder()
                .append(text);
    }

    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first)
                .append(second)
                .append(third)
                .append(fourth)
                .append(fifth);
    }

    /**
     * Returns a mutable HashMap with one entry, so callers can add more encoders later.
     */
    public static HashMap singletonMap(Class type, ObjectEncoder codec) {
        HashMap map = new HashMap();
        map.put(type, codec);
        return map;
    }

    /**
     * Any Throwable raised while creating the provider is rethrown as ServiceConfigurationError
     * with the same message and cause. The iterator yields exactly one provider and does not
     * support remove.
     */
    public static Iterator iterateAlternateServices() {
        try {
            return Arrays.asList(new AlternateServiceProvider[]{new AlternateServiceProvider()}).iterator();
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    /**
     * Copies the map before wrapping it, so later changes to the argument do not show through the
     * result; keys and values are shared, not copied.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * If both keys are equal the second put wins, so putPair(1, m, "k", 2, "k") leaves "k" mapped
     * to 2.
     */
    public static void putPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * Only reportedBuilder is built; builder just receives the timer value.
     */
    public static void applyTrace(Timer timer, NetworkRequestMetricBuilder builder, NetworkRequestMetricBuilder reportedBuilder) {
        // The duration is stored before build runs, so when both builders are the same object the
        // built metric includes it.
        builder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
        reportedBuilder.build();
    }

    /**
     * The tag is the last parameter but goes first to AppLog.log; prefix and suffix are joined to
     * form the message.
     */
    public static void logMessage(String prefix, String suffix, String tag) {
        AppLog.log(tag, new StringBuilder(prefix)
                .append(suffix)
                .toString());
    }

    /**
     * Only null is accepted; any NoValue instance throws ClassCastException.
     */
    public static void ensureNull(NoValue value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Same wrapping of creation errors as iterateAlternateServices, for a single ServiceProvider.
     */
    public static Iterator iterateServices() {
        try {
            return Arrays.asList(new ServiceProvider[]{new ServiceProvider()}).iterator();
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }
}

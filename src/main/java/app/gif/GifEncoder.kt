/*
 * Several unrelated callback and supplier interfaces are implemented by one class, and the integer
 * type chosen at construction decides how get and toString behave. Glide GIF resources are
 * persisted by copying the decoder's raw source bytes unchanged into a file, which matches the
 * source-level encode strategy the class reports. A suspending helper lets a datastore transform
 * fill a handler list, then runs every handler even when some fail. The type is the only state
 * held, and nothing in the class changes it.
 */
package app.gif

import android.graphics.Bitmap
import android.util.Log
import androidx.profileinstaller.ProfileInstaller
import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks
import androidx.datastore.core.InitializerApi
import androidx.datastore.core.RunMigrationsTransform
import com.google.android.gms.internal.measurement.a8_2
import com.google.android.gms.internal.measurement.ba
import com.google.android.gms.internal.measurement.c8
import com.google.android.gms.internal.measurement.da_2
import com.google.android.gms.internal.measurement.e9
import com.google.android.gms.internal.measurement.g8_2
import com.google.android.gms.internal.measurement.g9_2
import com.google.android.gms.internal.measurement.ha_2
import com.google.android.gms.internal.measurement.i8_2
import com.google.android.gms.internal.measurement.j9_2
import com.google.android.gms.internal.measurement.ja_2
import com.google.android.gms.internal.measurement.l9_2
import com.google.android.gms.internal.measurement.q9_2
import com.google.android.gms.internal.measurement.s9_2
import com.google.android.gms.internal.measurement.ta_2
import com.google.android.gms.internal.measurement.u7_2
import com.google.android.gms.internal.measurement.ua_2
import com.google.android.gms.internal.measurement.v9_2
import com.google.android.gms.internal.measurement.w7_2
import com.google.android.gms.internal.measurement.x9_2
import bg.d_2
import com.bumptech.glide.load.resource.gif.GifFrameLoader
import com.google.android.gms.measurement.internal.FlagValueSupplier
import io.reactivex.functions.Consumer
import java.io.File
import java.io.IOException
import com.bumptech.glide.util.ByteBufferUtil
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

class GifEncoder(val type: Int) : ProfileInstaller.DiagnosticsCallback, DecodeCallbacks, Consumer<Any?>, d_2, ResourceEncoder, FlagValueSupplier {

    // Runs every collected handler; the first failure is rethrown with later ones suppressed.
    suspend fun invokeAllSuspending(handlers: List<Any?>, invoker: InitializerApi) {
        // Stays null while every handler succeeds, and the method returns normally only in that
        // case.
        var firstException: Throwable? = null
        val nonSuspendHandlers: MutableList<suspend () -> Unit> = ArrayList()
        // The list is handed to the transform before the loop runs, so the loop runs whatever it holds
        // once invoker.updateData returns. If it stays empty, nothing runs and nothing is thrown.
        invoker.updateData(RunMigrationsTransform(handlers, nonSuspendHandlers, null))

        // Handlers run in list order, and one that throws does not stop the rest. For example, if
        // A throws X, B succeeds and C throws Y, all three run and X is thrown with Y attached as
        // suppressed.
        for (nonSuspendHandler in nonSuspendHandlers) {
            try {
                nonSuspendHandler()
            } catch (e: Throwable) {
                if (firstException == null) {
                    firstException = e
                } else {
                    firstException.addSuppressed(e)
                }
            }
        }

        if (firstException != null) {
            throw firstException
        }
    }

    override fun encode(o: Any?, file: File?, j: Options?): Boolean {
        // Both casts are unchecked. An argument that is not a Resource, or whose content is not a
        // GifDrawable, throws ClassCastException, and the catch below does not handle it because
        // it only takes IOException.
        val drawable = (o as Resource).get() as com.bumptech.glide.load.resource.gif.GifDrawable
        var result = false

        try {
            // asReadOnlyBuffer shares the decoder's bytes but has its own position and limit, so
            // writing it out does not move the decoder's buffer, and the data cannot be changed
            // through it.
            val gifInputStream = (drawable.state.frameLoader as GifFrameLoader).gifDecoder.rawData.asReadOnlyBuffer()
            ByteBufferUtil.toFile(gifInputStream, file)
            result = true
        } catch (e: IOException) {
            // A write failure is not rethrown. It is reported as a false return and logged only
            // when the tag's log level permits.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
        }

        // True only when the whole buffer was written to the file without an IOException.
        return result
    }

    override fun getEncodeStrategy(j: Options?): EncodeStrategy {
        // SOURCE matches what encode writes, which is the original encoded bytes rather than a
        // re-encoded frame.
        return EncodeStrategy.SOURCE
    }

    override fun onDiagnosticReceived(code: Int, data: Any?) {

    }

    override fun onDecodeComplete(bitmap: Bitmap?, extra: BitmapPool?) {

    }

    override fun onResultReceived(i: Int, o: Any?) {

    }

    override fun accept(o: Any?) {

    }

    // Each type reads one measurement flag: the supplier is fetched, then the flag value is read.
    override fun get(): Any? {
        // The return type differs by case. Cases 17, 22 and 25 give a nullable String, and 19, 20
        // and 26 give a Long. Cases 14, 21, 23, 24 and 27 give a Long narrowed to Int. Every other
        // case gives a Boolean, including any type outside 10 to 28. A stored value of another
        // type makes the cast throw ClassCastException.
        when (type) {
            10 -> {
                g8_2.u.get()
                return i8_2.a.a() as Boolean
            }

            11 -> {
                ba.u.get()
                return da_2.a.a() as Boolean
            }

            12 -> {
                ha_2.u.get()
                return ja_2.a.a() as Boolean
            }

            13 -> {
                j9_2.u.get()
                return l9_2.b.a() as Boolean
            }

            14 -> {
                u7_2.u.get()
                // toInt keeps only the low 32 bits instead of clamping, so a value of 4294967297
                // would come back as 1.
                return (w7_2.U.a() as Long).toInt()
            }

            15 -> {
                e9.u.get()
                return g9_2.a.a() as Boolean
            }

            16 -> {
                ta_2.u.get()
                return ua_2.a.a() as Boolean
            }

            17 -> {
                u7_2.u.get()
                return w7_2.l.a() as String?
            }

            18 -> {
                a8_2.u.get()
                return c8.b.a() as Boolean
            }

            19 -> {
                u7_2.u.get()
                return w7_2.F.a() as Long
            }

            20 -> {
                u7_2.u.get()
                return w7_2.b0.a() as Long
            }

            21 -> {
                u7_2.u.get()
                return (w7_2.r.a() as Long).toInt()
            }

            22 -> {
                v9_2.u.get()
                return x9_2.f.a() as String?
            }

            23 -> {
                u7_2.u.get()
                return (w7_2.q.a() as Long).toInt()
            }

            24 -> {
                u7_2.u.get()
                return (w7_2.d.a() as Long).toInt()
            }

            25 -> {
                u7_2.u.get()
                return w7_2.g.a() as String?
            }

            26 -> {
                u7_2.u.get()
                return w7_2.i.a() as Long
            }

            27 -> {
                u7_2.u.get()
                return (w7_2.u.a() as Long).toInt()
            }

            28 -> {
                u7_2.u.get()
                return w7_2.c.a() as Boolean
            }

            else -> {
                // Any type not listed above lands here, so a type such as 7 reads this flag
                // instead of failing.
                q9_2.u.get()
                return s9_2.a.a() as Boolean
            }
        }
    }

    override fun onObtainBounds() {

    }

    override fun toString(): String {
        // Only type 7 gets a fixed name. Every other type keeps the default class-name-and-hash
        // string.
        when (type) {
            7 -> {
                return "EmptyConsumer"
            }

            else -> return super.toString()
        }
    }
}

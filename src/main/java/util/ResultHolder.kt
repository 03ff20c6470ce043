package util

import kotlin.jvm.internal.Ref

/** The holder the OTP flows keep the decrypted reply in: a Kotlin Ref.ObjectRef of the text. */
typealias ResultHolder = Ref.ObjectRef<String?>

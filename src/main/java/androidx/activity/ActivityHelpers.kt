/*
 * Stateless top-level helpers: a composable-lambda call followed by two composer calls, parameter
 * null checks, small arithmetic, conversions between packed Long sizes through a Density, wrapping
 * a Long for state or a provided value, and string building. The suppressions let the file reach
 * members that Kotlin visibility would otherwise hide. The append helpers write into the caller's
 * StringBuilder, which keeps the text afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package androidx.activity

import androidx.camera.core.UseCase
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.Density
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.Fragment
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.math.roundToInt

/**
 * Invokes the lambda, then calls composer.A with flags1 and then flags2, in that order;
 * invokeComposableLambdaWithImpl repeats the same sequence for a ComposerImpl.
 */
fun invokeComposableLambda(
    changed: Int,
    implementation: ComposableLambdaImpl,
    scope: androidx.compose.runtime.r0?,
    composer: androidx.compose.runtime.e_2,
    flags1: Int,
    flags2: Int
) {
    implementation.invoke(scope, composer, changed)
    composer.A(flags1)
    composer.A(flags2)
}

fun invokeComposableLambdaWithImpl(
    changed: Int,
    implementation: ComposableLambdaImpl,
    scope: androidx.compose.runtime.r0?,
    composer: ComposerImpl,
    flags1: Int,
    flags2: Int
) {
    implementation.invoke(scope, composer, changed)
    composer.A(flags1)
    composer.A(flags2)
}

/**
 * Checks in order, so the first null throws with its own name and the later ones go unchecked.
 */
fun checkNotNullParameters(
    first: androidx.compose.runtime.c_2?,
    firstName: String,
    second: androidx.compose.runtime.u0?,
    secondName: String,
    third: androidx.compose.runtime.p0?,
    thirdName: String
) {
    Intrinsics.checkNotNullParameter(first, firstName)
    Intrinsics.checkNotNullParameter(second, secondName)
    Intrinsics.checkNotNullParameter(third, thirdName)
}

/**
 * Null returns normally; any non-null value throws ClassCastException.
 */
fun throwIfNonNull(value: Any?) {
    if (value != null) {
        throw ClassCastException()
    }
}

/**
 * Example: factor 2, multiplier 3, base 10 and scale 0.5 give (10 - 6) * 0.5 = 2.
 */
fun subtractProductAndScale(factor: Float, multiplier: Float, base: Float, scale: Float): Float =
    (base - factor * multiplier) * scale

/**
 * A null receiver or argument becomes the text null, so null.concat("a") is "nulla".
 */
fun String?.concat(string: String?): String = plus(string)

fun noOp() {}

fun retrieveUseCaseOption(config: androidx.camera.core.impl.c1): UseCase.b_2? =
    config.k(androidx.camera.core.internal.g_2.v, null)

/**
 * roundToInt rounds ties up (2.5 to 3), clamps values beyond the Int range and throws on NaN;
 * negative infinity also gives Int.MAX_VALUE, since isInfinite covers both signs.
 */
fun roundDpToPx(dp: Float, density: Density): Int {
    val px = density.w0(dp)
    // An infinite size maps to Int.MAX_VALUE instead of being rounded
    return if (px.isInfinite()) Int.MAX_VALUE else px.roundToInt()
}

fun convertSizeToDp(density: Density, size: Long): Long {
    // Only the constant h_2.d skips density.R and returns g_2.d; any other value is split into two
    // parts, each converted, and the results are repacked by a_2.c. convertDpSizeToPx maps the
    // same pair of constants the other way.
    return if (size != androidx.compose.ui.geometry.h_2.d) {
        androidx.compose.ui.unit.a_2.c(
            density.R(androidx.compose.ui.geometry.h_2.d(size)),
            density.R(androidx.compose.ui.geometry.h_2.b(size))
        )
    } else {
        androidx.compose.ui.unit.g_2.d
    }
}

fun spToPx(density: Density, textUnit: Long): Float {
    val type = androidx.compose.ui.unit.k_2.b(textUnit)
    // Any unit type other than l_2.c throws before the value is read.
    if (!androidx.compose.ui.unit.l_2.a(type, androidx.compose.ui.unit.l_2.c)) {
        throw IllegalStateException("Only Sp can convert to Px")
    }
    val value = androidx.compose.ui.unit.k_2.c(textUnit)
    // Result is density.density * v0() * value; for example, if v0 returns 1.5, value is 10 and
    // density is 2, the result is 30.
    val scaled = density.v0() * value
    return density.density * scaled
}

fun convertDpSizeToPx(density: Density, dpSize: Long): Long {
    return if (dpSize != androidx.compose.ui.unit.g_2.d) {
        androidx.compose.ui.geometry.i_2.a(
            density.w0(androidx.compose.ui.unit.g_2.b(dpSize)),
            density.w0(androidx.compose.ui.unit.g_2.a(dpSize))
        )
    } else {
        androidx.compose.ui.geometry.h_2.d
    }
}

fun awaitMainPassEvent(
    scope: androidx.compose.ui.input.pointer.c_2,
    continuation: BaseContinuationImpl
): Any? = scope.J(PointerEventPass.Main, continuation)

fun applyWithDefaultMode(target: androidx.compose.ui.graphics.o, argument: androidx.compose.ui.graphics.d0?) {
    target.n(argument, androidx.compose.ui.graphics.q.b)
}

/**
 * Bit 0x80 is always set; for example, 1, 2 and 4 give 0x87, that is 135.
 */
fun combineFlags(first: Int, second: Int, third: Int): Int = first or second or third or 0 or 0x80

/**
 * Example: value 5, offset 1, scale 2 and start 3 give (5 - 1) * 2 + 3 = 11.
 */
fun scaleAndOffset(value: Float, offset: Float, scale: Float, start: Float): Float =
    (value - offset) * scale + start

/**
 * Int addition and multiplication wrap on overflow rather than throw.
 */
fun hashWithOffset(value: Long, offset: Int, multiplier: Int): Int =
    (kotlin.l_2.a(value) + offset) * multiplier

/**
 * The Long is wrapped in graphics.r first; provideValue does the same before passing it to
 * local.b.
 */
fun createMutableState(
    value: Long,
    policy: androidx.compose.runtime.d1<androidx.compose.ui.graphics.r>
): ParcelableSnapshotMutableState<androidx.compose.ui.graphics.r> =
    androidx.compose.runtime.y0.b(androidx.compose.ui.graphics.r(value), policy)

fun provideValue(
    value: Long,
    local: androidx.compose.runtime.q<androidx.compose.ui.graphics.r>
): androidx.compose.runtime.k0<androidx.compose.ui.graphics.r> =
    local.b(androidx.compose.ui.graphics.r(value))

/**
 * The null check uses name as its message; the key is built from keyName alone.
 */
fun createPreferencesKey(value: String?, name: String, keyName: String): Preferences.Key<Any> {
    Intrinsics.checkNotNullParameter(value, name)
    return Preferences.Key(keyName)
}

/**
 * A negative capacity throws NegativeArraySizeException; null text is appended as null.
 */
fun buildStringWithCapacity(capacity: Int, text: String?, number: Int): String =
    StringBuilder(capacity).append(text).append(number).toString()

fun formatTwoInts(prefix: String, first: Int, middle: String?, second: Int, suffix: String?): String =
    StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()

fun formatFragment(prefix: String, fragment: Fragment?, suffix: String?): String =
    StringBuilder(prefix).append(fragment).append(suffix).toString()

fun concatWithBuilder(prefix: String, suffix: String?): String =
    StringBuilder(prefix).append(suffix).toString()

/**
 * Writes into the caller's builder, so its content persists and repeated calls accumulate.
 */
fun appendIntAndString(builder: StringBuilder, number: Int, text: String?): String {
    builder.append(number)
    builder.append(text)
    return builder.toString()
}

fun appendStringAndChar(builder: StringBuilder, text: String?, character: Char): String {
    builder.append(text)
    builder.append(character)
    return builder.toString()
}

fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun newBuilderWith(text: String?): StringBuilder = StringBuilder().append(text)

fun builderWithInt(prefix: String, number: Int, suffix: String?): StringBuilder =
    StringBuilder(prefix).append(number).append(suffix)

fun builderWithTwoInts(prefix: String, first: Int, middle: String?, second: Int, suffix: String?): StringBuilder =
    StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

fun builderWithFourStrings(
    prefix: String,
    first: String?,
    second: String?,
    third: String?,
    fourth: String?
): StringBuilder = StringBuilder(prefix).append(first).append(second).append(third).append(fourth)

fun noOpStub() {}

fun throwNull(first: Int, second: Int, type: Class<*>?) {
    throw NullPointerException()
}

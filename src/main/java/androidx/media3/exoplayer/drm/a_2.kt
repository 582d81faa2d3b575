/*
 * Holds one adapter and a set of static helpers. The adapter turns a Resource into its FAQ list,
 * or null when the load did not succeed or has no data. The helpers concatenate values into
 * StringBuilders or new Strings, assert non-null values through Intrinsics, look up view
 * resources, build a cached Dagger provider, and swap DRM sessions. Each helper stands alone and
 * keeps no state between calls.
 */
package androidx.media3.exoplayer.drm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.arch.core.util.Function
import androidx.media3.exoplayer.source.p
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.faq.models.GenericFaqResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ArgbEvaluator
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.internal.Intrinsics

class a_2 : Function<Any?, Any?> {
    /**
     * The faqs are returned only for SUCCESS status with non-null data; any other status, or null
     * data, yields null. Input that is not a Resource fails the cast.
     */
    override fun apply(input: Any?): Any? {
        val resource = input as Resource<*>
        if (resource.status === Resource.Status.SUCCESS) {
            val response = resource.data as GenericFaqResponse?
            if (response != null) {
                return response.faqs
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun A(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
        }

        @JvmStatic
        fun B(builder: StringBuilder, first: String?, second: String?, list: List<*>?, third: String?) {
            builder.append(first)
            builder.append(second)
            builder.append(list)
            builder.append(third)
        }

        // Acquires the new session before releasing the previous one.
        @JvmStatic
        fun C(previousSession: DrmSession?, newSession: DrmSession?) {
            // Comparison is by identity. When both arguments are the same object, neither g nor f
            // is called.
            if (previousSession === newSession) {
                return
            }
            // Either side may be null. A null new session means only the previous one gets f, and
            // a null previous session means only the new one gets g.
            if (newSession != null) {
                newSession.g(null)
            }
            if (previousSession != null) {
                previousSession.f(null)
            }
        }

        @JvmStatic
        fun a(view: View, colorRes: Int): Int {
            // The colour id is resolved through the view's context resources. An unknown id throws
            // Resources.NotFoundException.
            return view.context.resources.getColor(colorRes)
        }

        @JvmStatic
        fun b(view: ZRoundedImageView, message: String?, dimenRes: Int): Int {
            val context: Context = view.context
            // If the context is null, message becomes the text of the thrown exception.
            Intrinsics.checkNotNullExpressionValue(context, message)
            return ViewUtils2.getDimensionPixelOffset(dimenRes, context)
        }

        @JvmStatic
        fun c(view: RecyclerView, layoutRes: Int, root: RecyclerView?, attachToRoot: Boolean): View {
            // Inflation uses the view's context; root and attachToRoot are passed through
            // unchanged.
            return LayoutInflater.from(view.context).inflate(layoutRes, root, attachToRoot)
        }

        @JvmStatic
        fun d(value: Int?, increment: Int): Int? {
            // A null value throws on the !! cast. The sum wraps on overflow: Int.MAX_VALUE plus 1
            // gives Int.MIN_VALUE.
            return value!! + increment
        }

        @JvmStatic
        fun e(endValue: Int, evaluator: ArgbEvaluator, fraction: Float, startValue: Int?, message: String?): Any? {
            // Blends the two colours at fraction. A null result throws, with message as its text.
            val result = evaluator.evaluate(fraction, startValue, endValue)
            Intrinsics.checkNotNullExpressionValue(result, message)
            return result
        }

        @JvmStatic
        fun f(first: String, data: TextData?, second: String?): String {
            // For example, f("a=", data, ")") gives "a=", then data's toString, then ")".
            return StringBuilder(first).append(data).append(second).toString()
        }

        @JvmStatic
        fun g(first: String, value: Int?, second: String?): String {
            // For example, g("count=", 3, ";") gives "count=3;", and a null value gives
            // "count=null;".
            return StringBuilder(first).append(value).append(second).toString()
        }

        @JvmStatic
        fun h(localeMessage: String?, text: String, resultMessage: String?): String {
            // The result depends on the device's default locale. For instance, a Turkish locale
            // lowercases "I" to a dotless i.
            val locale = Locale.getDefault()
            Intrinsics.checkNotNullExpressionValue(locale, localeMessage)
            val lowerCase = text.lowercase(locale)
            Intrinsics.checkNotNullExpressionValue(lowerCase, resultMessage)
            return lowerCase
        }

        @JvmStatic
        fun i(first: String, second: String?, third: String?, list: List<*>?, fourth: String?): String {
            // Joins the five values in order into a fresh builder.
            return StringBuilder(first).append(second).append(third).append(list).append(fourth).toString()
        }

        @JvmStatic
        fun j(builder: StringBuilder, data: ColorData?, first: String?, data1: ColorData?, second: String?): String {
            // The returned string includes whatever the builder already held before these four
            // appends.
            builder.append(data)
            builder.append(first)
            builder.append(data1)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun k(builder: StringBuilder, data: ButtonData?, text: String?): String {
            // Appends data's toString, then text, and returns the whole builder content.
            builder.append(data)
            builder.append(text)
            return builder.toString()
        }

        @JvmStatic
        fun l(builder: StringBuilder, flag: Boolean?, first: String?, flag1: Boolean?, second: String?): String {
            // With an empty builder, l(sb, true, " and ", null, ".") gives "true and null.".
            builder.append(flag)
            builder.append(first)
            builder.append(flag1)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun m(builder: StringBuilder, value: Int?, first: String?, value1: Int?, second: String?): String {
            // With an empty builder, m(sb, 1, "x", 2, "y") gives "1x2y".
            builder.append(value)
            builder.append(first)
            builder.append(value1)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun n(builder: StringBuilder, list: List<*>?, text: String?): String {
            // The list is rendered by its toString, so a null list appears as "null".
            builder.append(list)
            builder.append(text)
            return builder.toString()
        }

        @JvmStatic
        fun o(first: String, data: TextData?, second: String?, data1: TextData?, third: String?): StringBuilder {
            // Returns the builder rather than a String, so callers can keep appending before
            // calling toString.
            return StringBuilder(first).append(data).append(second).append(data1).append(third)
        }

        @JvmStatic
        fun p(first: String, data: ZTextData?, second: String?, data1: ZTextData?, third: String?): StringBuilder {
            // Same as o, but for ZTextData values.
            return StringBuilder(first).append(data).append(second).append(data1).append(third)
        }

        @JvmStatic
        fun q(first: String, flag: Boolean?, second: String?, flag1: Boolean?, third: String?): StringBuilder {
            // Booleans render as "true", "false" or "null".
            return StringBuilder(first).append(flag).append(second).append(flag1).append(third)
        }

        @JvmStatic
        fun r(value: Any?): HashMap<Any?, Any?> {
            // The value is only passed to kotlin.f_2.b. The returned map is always new, empty and
            // independent of value.
            kotlin.f_2.b(value)
            return HashMap()
        }

        @JvmStatic
        fun s(component: com.application.zomato.app.AppComponentImpl, id: Int): javax.inject.Provider<Any> {
            // DoubleCheck.provider creates the instance on the first get() and returns that same
            // instance on later calls.
            return dagger.internal.DoubleCheck.provider(com.application.zomato.app.AppComponentImpl.SwitchingProvider<Any>(component, id))
        }

        @JvmStatic
        fun t(view: ImageView?, viewName: String?, playerView: PlayerView?, playerViewName: String?, source: p?, sourceName: String?) {
            // Checks run in order, and the first null argument throws, naming the parameter
            // through its paired string.
            Intrinsics.checkNotNullParameter(view, viewName)
            Intrinsics.checkNotNullParameter(playerView, playerViewName)
            Intrinsics.checkNotNullParameter(source, sourceName)
        }

        @JvmStatic
        fun u(value: String?, name: String?, value1: String?, name1: String?, value2: String?, name2: String?, value3: String?, name3: String?) {
            // Checks the four values in pairs with their names. Later values are not checked once
            // an earlier one fails.
            Intrinsics.checkNotNullParameter(value, name)
            Intrinsics.checkNotNullParameter(value1, name1)
            Intrinsics.checkNotNullParameter(value2, name2)
            Intrinsics.checkNotNullParameter(value3, name3)
        }

        @JvmStatic
        fun v(builder: StringBuilder, data: ColorData?, first: String?, data1: ColorData?, second: String?) {
            // Same appends as j, but nothing is returned.
            builder.append(data)
            builder.append(first)
            builder.append(data1)
            builder.append(second)
        }

        @JvmStatic
        fun w(builder: StringBuilder, data: ImageData?, first: String?, data1: ColorData?, second: String?) {
            // An image and a colour are appended with their separators, in argument order.
            builder.append(data)
            builder.append(first)
            builder.append(data1)
            builder.append(second)
        }

        @JvmStatic
        fun x(builder: StringBuilder, data: TextData?, first: String?, data1: TextData?, second: String?) {
            // Appends the two TextData values through their toString, each followed by its string.
            builder.append(data)
            builder.append(first)
            builder.append(data1)
            builder.append(second)
        }

        @JvmStatic
        fun y(builder: StringBuilder, flag: Boolean?, first: String?, flag1: Boolean?, second: String?) {
            // Same appends as l, but nothing is returned.
            builder.append(flag)
            builder.append(first)
            builder.append(flag1)
            builder.append(second)
        }

        @JvmStatic
        fun z(builder: StringBuilder, flag: Boolean?, first: String?, second: String?, third: String?) {
            // Appends one Boolean and then three strings, in argument order.
            builder.append(flag)
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }
    }
}

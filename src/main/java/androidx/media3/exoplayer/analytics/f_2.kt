/*
 * Gathers stateless static helpers and several single-method callbacks in one class. The companion
 * helpers inflate views, check values for null through the Kotlin Intrinsics checks, and build or
 * extend StringBuilder text, where each null value becomes the literal text null. The instance
 * methods serve different callers: a MediaCodecSelector that passes queries straight to
 * MediaCodecUtil, a Consumer that ignores its input, a Function that turns a FAQ network Resource
 * into a flat list of UI items, and a ListenerSet event. The class holds no fields, so calls can
 * come in any order.
 */
package androidx.media3.exoplayer.analytics

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.arch.core.util.Function
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.TableInfo
import com.application.zomato.R
import com.application.zomato.animations.AnimationHelper
import com.application.zomato.faq.helpers.GenericFaqListDeserializer
import com.application.zomato.faq.models.GenericFaqResponse
import com.application.zomato.faq.views.GenericFaqCuratorImpl
import com.application.zomato.faq.views.`GenericFaqCuratorImpl$addGenericSnippet$1$1`
import com.application.zomato.photocake.cropper.cropimageview.CropImageView
import com.library.zomato.jumbo2.tables.JumboTable
import com.zomato.android.locationkit.utils.LocationKitUtils
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.atomiclib.utils.AlignmentUtils
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import java.util.UUID
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory

class f_2() : ListenerSet.Event<Any?>, MediaCodecSelector, Consumer<Any?>, Function<Any?, Any?>, AnimationHelper.Listener {

    companion object {

        // The parent is checked for null and reported under the given parameter name.
        @JvmStatic
        fun inflateView(viewGroup: ViewGroup?, modelVarName: String?, layout: Int, root: ViewGroup?, attachToRoot: Boolean): View {
            Intrinsics.checkNotNullParameter(viewGroup, modelVarName)

            // The parent only supplies the context, so the new view takes that context's theme;
            // root and attachToRoot alone decide attachment.
            val layoutInflater = LayoutInflater.from(viewGroup!!.context)

            // With a non-null root and attachToRoot true, inflate returns root rather than the
            // newly inflated view.
            return layoutInflater.inflate(layout, root, attachToRoot)
        }

        @JvmStatic
        fun createTableSnippet(resourceName: String?, id: String?): JumboTable.Builder {
            // Throws when resourceName is null, naming it by id in the message; otherwise a new
            // empty builder is returned and resourceName plays no further part.
            Intrinsics.checkNotNullParameter(resourceName, id)
            return JumboTable.Builder()
        }

        @JvmStatic
        fun getStringResource(resourceId: Int, id: String?): String {
            // A resource id that does not exist throws Resources.NotFoundException from getString.
            val string = ChatSdk.getContext().resources.getString(resourceId)
            Intrinsics.checkNotNullExpressionValue(string, id)
            return string
        }

        @JvmStatic
        fun appendRecyclerText(recyclerView: RecyclerView, valueAsString: StringBuilder): String {
            // Appends a leading space, then the view's own text and its adapter, layout manager
            // and context, each printing as null when unset; the result is the whole builder's
            // text, so earlier content stays in front.
            return valueAsString.append(" $recyclerView, adapter:${recyclerView.adapter}, layout:${recyclerView.layoutManager}, context:${recyclerView.context}").toString()
        }

        @JvmStatic
        fun getLocationKitId(locationKit: LocationKitUtils.Companion): String {
            return locationKit.getLocationId().toString()
        }

        @JvmStatic
        fun generateUuid(id: String?): String {
            // A type 4 UUID from a strong random source, in the 36-character hyphenated form.
            val uuid = UUID.randomUUID().toString()
            Intrinsics.checkNotNullExpressionValue(uuid, id)
            return uuid
        }

        @JvmStatic
        fun appendIntPair(valueAsString: StringBuilder, int1: Int, string1: String?, int2: Int, string2: String?) {

            // Values are appended in argument order with no separators, so the strings carry any
            // punctuation: 3, ", ", 4, ")" adds "3, 4)". The builder changes in place and nothing
            // is returned.
            valueAsString.append(int1).append(string1).append(int2).append(string2)

        }

        @JvmStatic
        fun appendImageText(valueAsString: StringBuilder, image: ImageData?, string1: String?, string2: TextData?, string3: String?) {

            // Each value goes through its toString; a null image or text appends null rather than
            // being skipped.
            valueAsString.append(image).append(string1).append(string2).append(string3)
        }

        @JvmStatic
        fun appendIntStrings(valueAsString: StringBuilder, int: Int?, string1: String?, string2: String?, string3: String?) {

            // A null Int appends null, so (null, "a", "b", "c") adds "nullabc".
            valueAsString.append(int).append(string1).append(string2).append(string3)

        }

        @JvmStatic
        fun appendStringBoolean(valueAsString: StringBuilder, string1: String?, string2: String?, isTrue: Boolean?, string3: String?) {

            valueAsString.append(string1)
                .append(string2)
                .append(isTrue)
                .append(string3)

        }

        @JvmStatic
        fun appendColor(valueAsString : StringBuilder, title: ColorData?, value: String?): String {
            // These helpers return the builder's full text, not only the part added: a builder
            // holding "x=" with value ";" yields "x=" plus the color's text plus ";".
            return valueAsString.append(title).append(value).toString()
        }

        @JvmStatic
        fun appendText(valueAsString : StringBuilder, title: TextData?, value: String?): String {
            return valueAsString.append(title).append(value).toString()
        }

        @JvmStatic
        fun appendBoolean(valueAsString : StringBuilder, title: Boolean?, value: String?): String {
            return valueAsString.append(title).append(value).toString()
        }

        @JvmStatic
        fun appendInteger(valueAsString : StringBuilder, int: Int?, value: String?): String {
            return valueAsString.append(int).append(value).toString()
        }

        @JvmStatic
        fun appendList(valueAsString : StringBuilder, list: ArrayList<*>?, value: String?): String {
            // A list prints in bracketed form, for example [a, b]; a null list prints null.
            return valueAsString.append(list).append(value).toString()
        }

        @JvmStatic
        fun appendIntegerAndStrings(valueAsString : StringBuilder, int: Int?, value1: String?, value2: String?, value3: String?): String {
            return valueAsString.append(int).append(value1).append(value2).append(value3).toString()

        }

        @JvmStatic
        fun buildTextImage(title1: String?, text: TextData?, title2: String?, image: ImageData?, value: String?): StringBuilder {
            // The StringBuilder(String) constructor throws NullPointerException for a null title1,
            // while each later null argument just appends null; the builder is returned so the
            // caller can keep appending.
            return StringBuilder(title1).append(text).append(title2).append(image).append(value)
        }

        @JvmStatic
        fun buildTextList(title1: String?, text: TextData?, title2: String?, list: List<*>?, value: String?): StringBuilder {
            // For example ("a", text, "b", listOf(1, 2), ")") gives a, then the text, then b[1,
            // 2]).
            return StringBuilder(title1).append(text).append(title2).append(list).append(value)
        }

        @JvmStatic
        fun buildStringText(title1: String?, title2: String?, title3: String?, text: TextData?, value: String?): StringBuilder {
            return StringBuilder(title1).append(title2).append(title3).append(text).append(value)
        }

        @JvmStatic
        fun buildStringBoolean(title1: String?, title2: String?, title3: String?, text: Boolean?, value: String?): StringBuilder {
            return StringBuilder(title1).append(title2).append(title3).append(text).append(value)
        }

        @JvmStatic
        fun buildStringInteger(title1: String?, title2: String?, title3: String?, text: Int?, value: String?): StringBuilder {
            return StringBuilder(title1).append(title2).append(title3).append(text).append(value)
        }

        @JvmStatic
        fun putAndCreateSet(
            map: HashMap<String?, TableInfo.Column?>,
            key1: String?,
            value: TableInfo.Column?,
            size: Int
        ): HashSet<Any?> {
            // HashMap accepts a null key and a null value; an entry already under key1 is
            // replaced.
            map[key1] = value
            // The set is new, empty and unrelated to the map; size is only its initial capacity,
            // and a negative size throws IllegalArgumentException.
            return HashSet(size)
        }

        @JvmStatic
        fun createPropertyReference(
            sourceClass: Class<*>,
            name: String,
            signature: String,
            arity: Int,
            factory: ReflectionFactory
        ): PropertyReference1Impl {
            // The int is passed through as the constructor's last argument.
            return PropertyReference1Impl(sourceClass, name, signature, arity)
        }

        @JvmStatic
        fun setWindowBackground(
            color: Int,
            window: Window
        ){
            // The color is an ARGB int, so 0 gives a fully transparent background; the drawable
            // replaces any earlier window background.
            window.setBackgroundDrawable(ColorDrawable(color))
        }

        // Each value is checked for null and reported under the name that follows it.
        @JvmStatic
        fun checkCropParams(
            cShape: CropImageView.CropShape?,
            cropShape: String?,
            cCornerShape: CropImageView.CropCornerShape?,
            cropCornerShape: String?,
            cGuidelines: CropImageView.Guidelines?,
            guidelines: String?,
            cScaleType: CropImageView.ScaleType?,
            scaleType: String?,
            customOutputUri: CharSequence?,
            customOutputUriAsString: String?,
            cOutputCompressFormat: Bitmap.CompressFormat?,
            outputCompressFormatName: String?,
            cRequestSizeOptions: CropImageView.RequestSizeOptions?,
            requestSizeOptions: String?
        ) {
            // Checks run in declaration order and the first null stops the call; when all pass,
            // nothing is returned or stored.
            Intrinsics.checkNotNullParameter(cShape, cropShape)
            Intrinsics.checkNotNullParameter(cCornerShape, cropCornerShape)
            Intrinsics.checkNotNullParameter(cGuidelines, guidelines)
            Intrinsics.checkNotNullParameter(cScaleType, scaleType)
            Intrinsics.checkNotNullParameter(customOutputUri, customOutputUriAsString)
            Intrinsics.checkNotNullParameter(cOutputCompressFormat, outputCompressFormatName)
            Intrinsics.checkNotNullParameter(cRequestSizeOptions, requestSizeOptions)
        }
    }

    @Throws(MediaCodecUtil.DecoderQueryException::class)
    override fun getDecoderInfos(mimeType: String, requiresSecureDecoder: Boolean, requiresTunnelingDecoder: Boolean): List<MediaCodecInfo> {
        // Flags pass straight through, so the list and its order are exactly MediaCodecUtil's, and
        // a DecoderQueryException from it propagates.
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
    }

    /**
     * Ignores every value it receives.
     */
    override fun accept(o: Any?) {}

    // Maps a successful FAQ response to snippet items; any other status gives null.
    override fun apply(o: Any?): Any? {
        // A null or non-Resource argument throws here instead of yielding null.
        val resource = o as Resource<*>
        var result: Any? = null
        if (resource.status == Resource.Status.SUCCESS) {
            GenericFaqCuratorImpl()
            val results = (resource.data as GenericFaqResponse?)?.results
            // A success without data or results gives an empty list, which callers can tell apart
            // from the null of any other status.
            if (results == null) {
                result = emptyList<Any>()
            } else {
                val list = ArrayList<Any?>()
                // Results are walked in order, and each known snippet type adds zero or more
                // entries; a null entry, null data or an unrecognised type adds nothing.
                for (data in results) {
                    val apiData = data?.data
                    if (apiData is GenericFaqListDeserializer.AccordionSnippetType5Model) {
                        val snippetConfig = apiData.snippetConfig
                        val snippetData = apiData.snippetData
                        if (snippetData != null) {
                            // The snippet object inside the response is changed in place; a
                            // missing config leaves both radii null, while the corner radius is
                            // reset to 0 either way.
                            snippetData.topRadius = snippetConfig?.topRadius
                            snippetData.bottomRadius = snippetConfig?.bottomradius
                            snippetData.cornerRadius = 0f
                            snippetData.layoutConfigData = LayoutConfigData(0, 0, 0, 0,
                                R.dimen.sushi_spacing_micro, R.dimen.sushi_spacing_micro, 0,
                                R.dimen.sushi_spacing_base)
                            list.add(snippetData)
                        }
                        // The separator is added even when snippetData is null, and continue skips
                        // the later type checks for this entry.
                        snippetConfig?.bottomSeparator?.snippetConfigSeparatorType?.let { list.add(it) }
                        continue
                    }
                    if (apiData is GenericFaqListDeserializer.TextSnippetData) {
                        val titleText = apiData.titleData?.titleData
                        val zTextData = ZTextData.Companion.create(34, titleText)
                        val padding = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
                        list.add(ZTextRvData(zTextData, null, false, null, true, padding))
                        continue
                    }
                    if (apiData is GenericFaqListDeserializer.ImageTextType60Model) {
                        // A missing snippet or an empty item list skips the whole entry, title
                        // included.
                        val snippetData = apiData.snippetData ?: continue
                        val itemList = snippetData.itemList
                        if (itemList.isNullOrEmpty()) {
                            continue
                        }
                        val titleData = snippetData.titleData
                        if (titleData != null) {
                            // Alignment maps to a Gravity value, falling back to Gravity.START
                            // when none is given; that gravity fills both gravity slots of the
                            // layout config.
                            val gravity = titleData.alignment?.let { AlignmentUtils.getGravity(it) } ?: Gravity.START
                            val titleTextData = ZTextData.Companion.create(25, titleData, null, null, null,
                                null, null, 0, Int.MIN_VALUE)
                            val layoutConfig = LayoutConfigData(0, 0, 0, 0, 0, 0, 0, 0, gravity, gravity)
                            val itemData = ZTextViewItemData(titleTextData, null,
                                android.R.attr.textColorPrimary, 0, null, null, null, null, null, null, layoutConfig)
                            val rendererData = ZTextViewItemRendererData(itemData)
                            rendererData.spacingConfiguration = `GenericFaqCuratorImpl$addGenericSnippet$1$1`()
                            list.add(rendererData)
                        }
                        // Items follow the optional title row in their original order, added
                        // without conversion.
                        for (item in itemList) {
                            list.add(item)
                        }
                    }
                }
                result = list
            }
        }
        return result
    }

    /**
     * Each listener is cast before the call, so a listener of another type throws
     * ClassCastException.
     */
    override fun invoke(listener: Any?) {
        (listener as b_2).m()
    }

    constructor(value: Int, event: b_2.a_2?, flag: Boolean) : this()
}

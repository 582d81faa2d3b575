/*
 * Builds one Gson whose deserializers choose a concrete class for polymorphic server fields by
 * looking up a type string in a fixed map. Each deserializer reads the type name with typeName and
 * passes the field to typed, which asks Gson's context to parse it as the mapped class.
 * RetrofitHelper installs this Gson in its converter, so service responses go through these rules.
 */
package com.zomato.commons.network.retrofit

import com.application.zomato.faq.helpers.GenericFaqListDeserializer
import com.application.zomato.faq.models.GenericFaqResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.library.zomato.ordering.orderscheduling.OrderScheduleSelectorFragment
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.android.zcommons.search.goldtoggle.ToggleData
import com.zomato.android.zcommons.tabbed.data.BannerData
import com.zomato.android.zcommons.tabbed.data.FloatingViewConfig
import com.zomato.android.zcommons.tabbed.data.TabFloatingViewData
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3InitModel
import com.zomato.gamification.handcricket.room.HCRoomFragment
import com.zomato.gamification.handcricket.room.HCRoomRefreshData
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.action.DeeplinkActionData

/**
 * The app's Gson: data whose type the server names is read as that type. An action's data is read as
 * the class its actionType names (as the action resolvers cast it); a floating item, a banner's media
 * and a help page's result name theirs in their own "type" field. Unknown types stay plain maps.
 */
object ServerDataTypes {

    /**
     * Keyed by actionType, so "custom_alert" makes actionData an AlertData; if two of the
     * constants share a value, mapOf keeps the later class.
     */
    val actionDataTypes: Map<String, Class<*>> = mapOf(
        "deeplink" to DeeplinkActionData::class.java,
        GenericFormBottomSheet.ACTION_OPEN to GenericFormBottomSheetData::class.java,
        GenericFormBottomSheet.ACTION_SUBMIT to ApiCallActionData::class.java,
        OrderScheduleSelectorFragment.ACTION_OPEN to ApiCallActionData::class.java,
        DiningClickActionHandler.OPEN_ZOMATO_PAY_V3_CART to ZomatoPayV3InitModel::class.java,
        "custom_alert" to AlertData::class.java,
        "custom_alert_type_2" to AlertData::class.java,
        HCRoomFragment.ACTION_REFRESH_ROOM to HCRoomRefreshData::class.java,
    )

    /**
     * Keyed by the floating item's own "type" field, like the media and help-page maps below.
     */
    private val floatingViewTypes = mapOf("button" to ButtonData::class.java, "image" to ImageData::class.java, "toggle" to ToggleData::class.java)
    private val mediaTypes = mapOf("animation" to AnimationData::class.java, "image" to ImageData::class.java)
    private val faqTypes = mapOf(
        "accordion_snippet_type_5" to GenericFaqListDeserializer.AccordionSnippetType5Model::class.java,
        "text_snippet" to GenericFaqListDeserializer.TextSnippetData::class.java,
        "image_text_snippet_type_60" to GenericFaqListDeserializer.ImageTextType60Model::class.java,
    )

    /**
     * An absent field or a JSON null gives null. An unmapped or null type parses as Any, which
     * Gson turns into plain maps, lists or primitive values.
     */
    private fun JsonDeserializationContext.typed(json: JsonElement?, types: Map<String, Class<*>>, type: String?): Any? =
        if (json == null || json.isJsonNull) null else deserialize(json, types[type] ?: Any::class.java)

    /**
     * Null unless the element is an object whose field under key is a primitive, so
     * {"type":"image"} gives "image" and {"type":{}} gives null.
     */
    private fun JsonElement?.typeName(key: String = "type") =
        this?.takeIf { it.isJsonObject }?.asJsonObject?.get(key)?.takeIf { it.isJsonPrimitive }?.asString

    /**
     * registerTypeAdapter binds each deserializer to that exact class only. A JSON null never
     * reaches these lambdas, but a non-object value makes asJsonObject throw.
     */
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(ActionItemData::class.java, JsonDeserializer { json, _, context ->
            val type = json.typeName("actionType")
            // The type sits next to the data, so {"actionType":"deeplink","actionData":{...}}
            // gives a DeeplinkActionData.
            ActionItemData(type, context.typed(json.asJsonObject["actionData"], actionDataTypes, type))
        })
        .registerTypeAdapter(TabFloatingViewData::class.java, JsonDeserializer { json, _, context ->
            val item = json.asJsonObject["floatingViewData"]
            TabFloatingViewData(context.typed(item, floatingViewTypes, item.typeName()),
                context.deserialize<FloatingViewConfig?>(json.asJsonObject["config"], FloatingViewConfig::class.java))
        })
        .registerTypeAdapter(BannerData::class.java, JsonDeserializer { json, _, context ->
            val media = json.asJsonObject["mediaData"]
            // clickAction goes through the ActionItemData deserializer above, so banner actions
            // also get typed data.
            BannerData(context.typed(media, mediaTypes, media.typeName()),
                context.deserialize<ActionItemData?>(json.asJsonObject["clickAction"], ActionItemData::class.java))
        })
        .registerTypeAdapter(GenericFaqResponse.FaqResult::class.java, JsonDeserializer { json, _, context ->
            val data = json.asJsonObject["data"]
            // Only data is read; any other fields of the result are left out.
            GenericFaqResponse.FaqResult(context.typed(data, faqTypes, data.typeName()))
        })
        .create()
}

package com.application.zomato.faq.helpers

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData

/** The help page's snippet models, one per snippet type the server sends. */
class GenericFaqListDeserializer {
    class SnippetConfigSeparator(val snippetConfigSeparatorType: Any? = null)

    class SnippetConfig(val topRadius: Float? = null, val bottomradius: Float? = null, val bottomSeparator: SnippetConfigSeparator? = null)

    /** An accordion (question and answer); its corners and spacing are set when the list is built. */
    class AccordionSnippetData(val title: TextData? = null) {
        var topRadius: Float? = null
        var bottomRadius: Float? = null
        var cornerRadius: Float? = null
        var layoutConfigData: LayoutConfigData? = null
    }

    class AccordionSnippetType5Model(val snippetConfig: SnippetConfig? = null, val snippetData: AccordionSnippetData? = null)

    class TitleData(val titleData: TextData? = null)

    class TextSnippetData(val titleData: TitleData? = null)

    class ImageTextSnippetData(val titleData: TextData? = null, val itemList: List<Any?>? = null)

    class ImageTextType60Model(val snippetData: ImageTextSnippetData? = null)
}

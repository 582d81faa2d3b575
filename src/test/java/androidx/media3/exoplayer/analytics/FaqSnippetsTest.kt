/*
 * Feeds GenericFaqResponse resources to f_2().apply and checks the flat list it gives for a
 * success. Seven results go in: two accordion models, a text snippet, two image-text models, a
 * null and a string. Six items come out, so the null, the string and the image-text model with an
 * empty list add nothing. An empty success gives an empty list and an error gives null.
 */
package androidx.media3.exoplayer.analytics

import com.application.zomato.faq.helpers.GenericFaqListDeserializer as Faq
import com.application.zomato.faq.models.GenericFaqResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaqSnippetsTest {
    private fun result(data: Any?) = GenericFaqResponse.FaqResult(data)

    @Test
    fun aSuccessfulPageMapsEachSnippetTypeAndOtherStatusesGiveNothing() {
        // accordion, separator and item are kept as references so assertSame can show the same
        // objects come through, not copies.
        val accordion = Faq.AccordionSnippetData()
        val separator = Any()
        val item = Any()
        val response = GenericFaqResponse(results = listOf(
            result(Faq.AccordionSnippetType5Model(Faq.SnippetConfig(4f, 8f, Faq.SnippetConfigSeparator(separator)), accordion)),
            result(Faq.AccordionSnippetType5Model(Faq.SnippetConfig(bottomSeparator = Faq.SnippetConfigSeparator(separator)))),
            result(Faq.TextSnippetData(Faq.TitleData(TextData("Orders")))),
            result(Faq.ImageTextType60Model(Faq.ImageTextSnippetData(TextData("Steps", alignment = "center"), listOf(item)))),
            result(Faq.ImageTextType60Model(Faq.ImageTextSnippetData(TextData("Empty"), emptyList()))),
            null, result("other")))
        val list = f_2().apply(Resource.success(response)) as List<*>

        assertEquals(6, list.size)
        assertSame(accordion, list[0])
        // The radii come from the config's 4 and 8; the corner radius is expected to be 0.
        assertEquals(listOf(4f, 8f, 0f), listOf(accordion.topRadius, accordion.bottomRadius, accordion.cornerRadius))
        // The first accordion gives its data and then its bottom separator; the second has no data
        // and gives only the separator.
        assertSame(separator, list[1])
        assertSame(separator, list[2])
        assertEquals("Orders", (list[3] as ZTextRvData).zTextData?.text)
        // A title with items gives a text renderer followed by the items; the Empty title with no
        // items gives neither.
        assertEquals("Steps", (list[4] as ZTextViewItemRendererData).itemData.textData?.text)
        assertSame(item, list[5])

        assertEquals(emptyList<Any>(), f_2().apply(Resource.success(GenericFaqResponse())))
        assertNull(f_2().apply(Resource.error<GenericFaqResponse>("offline")))
    }
}

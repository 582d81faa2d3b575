package payments.zomato.paymentkit.recyclerviewcomponents.textheader

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher

/** A header of the payment list; a tap hands it to the listener. */
class TextHeaderV2View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface TextHeaderListener {
        fun onTextHeaderSnippetType2Clicked(data: TextHeaderV2)
    }

    fun setData(data: TextHeaderV2, listener: TextHeaderListener?) = setOnClickListener(SnippetClickDispatcher(21, listener, data))
}

/*
 * Shows a vertical block with a title, a subtitle and a button, filled from
 * TextButtonSnippetDataType3 through setData. The inner button reports its own click action, and a
 * click anywhere else on the view goes through TextButtonType3ClickListener with kind 0, which
 * reports the data's top-level click action. Both listeners read currentData when the click
 * happens, so they always use the most recently bound data.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class TextButtonType3View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INDEX,
    val interaction: TextButtonType3Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<TextButtonSnippetDataType3> {
    val button: ZButton
    val subtitle: ZTextView
    val title: ZTextView
    /**
     * Kept even when setData receives null, so clicks after that report null actions.
     */
    var currentData: TextButtonSnippetDataType3? = null

    init {
        orientation = VERTICAL
        View.inflate(ctx, R.layout.layout_text_button_type_3, this)
        button = findViewById(R.id.button)
        subtitle = findViewById(R.id.subtitle)
        title = findViewById(R.id.title)
        button.setOnClickListener {
            interaction?.onTextButtonType3ButtonClicked(currentData?.getButtonData()?.clickAction)
        }
        setOnClickListener(TextButtonType3ClickListener(this, 0))
    }

    override fun setData(data: TextButtonSnippetDataType3?) {
        currentData = data
        // The data is stored before this check, so null clears it but leaves the old text and
        // button on screen.
        data ?: return
        ViewUtils2.setTextData(title, ZTextData.create(14, data.getTitleData(), colorRes = R.color.sushi_black))
        ViewUtils2.setTextData(subtitle, ZTextData.create(13, data.getSubtitleData(), colorRes = R.color.sushi_black))
        button.setButtonData(data.getButtonData(), R.dimen.sushi_spacing_macro)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    interface TextButtonType3Interaction {
        fun onTextButtonType3ButtonClicked(actionData: ActionItemData?)
        fun onTextButtonType3Clicked(actionData: ActionItemData?)
    }
}

/*
 * Observer for two sheet streams, chosen by kind. Kind 0 receives a CommonsEvent carrying form
 * data and reloads or refreshes the view model. Any other kind receives the header model and
 * restyles the header views, which must already exist on the sheet. That covers visibility, title
 * and subtitle alignment and text, back icon and size, background colour, separator, and padding.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.application.zomato.R
import com.zomato.commons.events.CommonsEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class SheetDataObserver(val sheet: GenericFormBottomSheet, val kind: Int): Observer<Any?> {
    override fun onChanged(o: Any?) {
        when(kind){
            0 -> {
                // A payload that is not GenericFormBottomSheetData is ignored.
                o as CommonsEvent
                (o.data as? GenericFormBottomSheetData)?.let { data ->
                    if (data.apiData != null) {
                        sheet.viewModel?.loadBottomSheetContent(data)
                    } else {
                        sheet.viewModel?.refreshBottomSheetItems(data)
                    }
                }
            }
            else -> {
                // Any kind other than 0 is treated as a header stream, so the value must be a
                // Header or null.
                o as GenericFormBottomSheetData.Header?
                sheet.header.visibility = if (o == null) View.GONE else View.VISIBLE
                val alignment = ViewUtils2.getGravityFromAlignment(o?.title?.alignment)
                val layoutParams = sheet.titleSubtitleContainer.layoutParams
                // A centred title puts the container in the middle (bias 0.5). Any other alignment
                // pins it to the start (bias 0).
                if (alignment == Gravity.CENTER) {
                    (layoutParams as ConstraintLayout.LayoutParams).horizontalBias = 0.5f
                } else {
                    (layoutParams as ConstraintLayout.LayoutParams).horizontalBias = 0.0f
                }

                // The params are assigned back so the new bias is applied.
                sheet.titleSubtitleContainer.layoutParams = layoutParams
                sheet.title.gravity = alignment

                // When the header has no title, the title shows the details string resource as
                // fallback text.
                sheet.title.let { titleV ->
                    ViewUtils2.setTextData(
                        titleV,
                        ZTextData.Companion.create(
                            26,
                            o?.title,
                            ResourceUtils.getString(R.string.details)
                        )
                    )
                }
                // The subtitle takes its own alignment, independent of the title's.
                sheet.subtitle.gravity = ViewUtils2.getGravityFromAlignment(o?.subtitle?.alignment)

                sheet.subtitle.let { subtitleV ->
                    ViewUtils2.setTextData(
                        subtitleV,
                        ZTextData.Companion.create(
                            13,
                            o?.subtitle,
                            colorRes = R.color.sushi_grey_600
                        )
                    )
                }

                ViewUtils2.setIconData(sheet.backButton, ZIconData.Companion.fromIconData(o?.leftIcon))
                // An icon size from the header is in dp and converted to px. Without one, the
                // sushi_textsize_500 dimension is used.
                sheet.backButton.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, o?.leftIcon?.size?.let {
                        ViewUtils2.dpToPx(it).toFloat()
                    } ?: ResourceUtils.getDimension(R.dimen.sushi_textsize_500)
                )

                // bg color
                val color = sheet.context?.let { ViewUtils2.getColorFromData(it, o?.bgColor ?: sheet.bottomSheetData?.bgColor) }
                // The header's bgColor wins over the sheet's bgColor. If neither resolves, or the
                // context is null, the header turns white.
                sheet.header.setBackgroundColor(color ?: ResourceUtils.getColor(R.color.sushi_white))
                (sheet.view?.findViewById<View?>(R.id.nitro_seperator_seperator))?.visibility = if(color == null) View.VISIBLE else View.GONE

                // With a spacing config, each missing side falls back to femto spacing. Without a
                // config, all four sides get base spacing.
                o?.headerSpacingConfig?.let { spacingConfig ->
                    sheet.titleSubtitleContainer.setPadding(
                        spacingConfig.startPadding?.let { ViewUtils2.dpToPx(it) } ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        spacingConfig.topPadding?.let { ViewUtils2.dpToPx(it) } ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        spacingConfig.endPadding?.let { ViewUtils2.dpToPx(it) } ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        spacingConfig.bottomPadding?.let { ViewUtils2.dpToPx(it) } ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

                    )
                } ?: sheet.titleSubtitleContainer.setPadding(
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                )
            }
        }
    }
}

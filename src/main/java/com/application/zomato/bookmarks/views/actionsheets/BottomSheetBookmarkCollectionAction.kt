/*
 * Shows one button per ButtonData in the init model's ModalData, stacked vertically above a Close
 * button. show sets the init model before adding the sheet, and the instance state bundle carries
 * it across recreation. handleAction resolves an action item against the host activity, then
 * dismisses the sheet.
 */
package com.application.zomato.bookmarks.views.actionsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.f_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The action sheet of a bookmark collection: a button per action, and a close button. */
class BottomSheetBookmarkCollectionAction : BottomSheetDialogFragment() {
    /** What the sheet opens with: the modal's data. */
    class InitModel(val modalData: Serializable?) : Serializable

    /** The sheet's buttons. */
    class ModalData(val buttons: List<ButtonData>? = null) : Serializable

    /**
     * A sheet the system recreates starts with null here until onCreate restores it.
     */
    var initModel: InitModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A model already set wins over the bundle; if the saved value is missing or not an
        // InitModel, the as? cast leaves null and only Close is shown.
        if (initModel == null) initModel = savedInstanceState?.getSerializable(KEY_INIT_MODEL) as? InitModel
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_INIT_MODEL, initModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Buttons are added in list order from top to bottom; a modalData that is not a ModalData,
        // or null buttons, adds none.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            (initModel?.modalData as? ModalData)?.buttons?.forEach { button ->
                addView(ZButton(context).apply {
                    setButtonData(button)
                    setOnClickListener(ActionClickListener(button, 0, this@BottomSheetBookmarkCollectionAction, button.clickAction))
                })
            }
            // Close is added last, even when there are no action buttons.
            addView(ZButton(context).apply {
                text = "Close"
                setOnClickListener(f_2(this@BottomSheetBookmarkCollectionAction, 3))
            })
        }
    }

    /** Runs a button's action, then closes the sheet. */
    fun handleAction(actionItemData: ActionItemData) {
        // With no attached activity the action is skipped, but the sheet is still dismissed.
        activity?.let { CrystalActionUtils.resolveActionItem(actionItemData, it, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
        dismiss()
    }

    companion object {
        /** The action type of a collection's action that opens this sheet; its data is a [ModalData]. */
        const val ACTION_OPEN = "open_bookmark_collection_actions"

        private const val KEY_INIT_MODEL = "init_model"

        /**
         * ACTION_OPEN also serves as the fragment's tag in the activity's support fragment
         * manager.
         */
        fun show(activity: FragmentActivity, modalData: Serializable?) =
            BottomSheetBookmarkCollectionAction().apply { initModel = InitModel(modalData) }
                .show(activity.supportFragmentManager, ACTION_OPEN)
    }
}

/*
 * Dialog cancel listener whose kind value decides how target is cast and what runs on cancel.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.content.DialogInterface
import com.zomato.crystal.util.CrystalSheetState
import com.zomato.crystal.view.CrystalBottomSheetFragmentV2

/**
 * Kinds 0 and 1 cast target with a non-null cast, so a mismatched or null target throws. Kind 0
 * calls handleCancel only when shouldHandleCancel allows it. Kind 1 sets the shared
 * CrystalSheetState.wasCancelled flag. Kind 2 and any other kind accept a null target and then do
 * nothing.
 */
class FormCancelListener(val target: Any?, val kind: Int): DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        when(kind){
            0 ->
                (target as GenericFormBottomSheet).apply {
                    if (shouldHandleCancel()) {
                        handleCancel()
                    }
                }
            1 ->
                (target as CrystalBottomSheetFragmentV2).apply {
                    CrystalSheetState.wasCancelled = true
                }
            2 -> (target as (() -> Unit)?)?.invoke()
            else -> (target as ((DialogInterface?) -> Unit)?)?.invoke(di)
        }
    }
}

package payments.zomato.paymentkit.retryv2.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher
import payments.zomato.paymentkit.retryv2.data.RetrySheetBottomContainer

/** The payment retry sheet; its first button's action goes to its view model. */
class RetryV2BottomSheetFragment : BottomSheetDialogFragment() {
    class RetryViewModel : ViewModel() {
        val action = MutableLiveData<ActionItemData?>()

        fun handleClickAction(clickAction: ActionItemData?) {
            action.value = clickAction
        }
    }

    var viewModel: RetryViewModel? = null
    var bottomContainer: RetrySheetBottomContainer? = null

    /** The sheet's header, when it has one; its height adds to the sheet's peek. */
    var headerView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this).get(RetryViewModel::class.java)
        return Button(inflater.context).apply {
            text = bottomContainer?.bottomButton1?.text
            setOnClickListener(SnippetClickDispatcher(RETRY_CLICK, this@RetryV2BottomSheetFragment, bottomContainer))
        }
    }

    companion object {
        /** Any click type past the dispatcher's last named one is the retry sheet's. */
        const val RETRY_CLICK = 22
    }
}

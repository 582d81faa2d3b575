/*
 * Shows a TextView holding the view model's repository account number and hands its clicks to
 * TextButtonType3ClickListener with this fragment and KIND_COPY_ACCOUNT_NUMBER. The view model
 * comes from this fragment's ViewModelProvider on the first read of viewModel, which also wires a
 * ResourceProvider around this fragment; onCreateView is that first reader.
 */
package payments.zomato.paymentkit.verification.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3ClickListener

/** The bank-transfer page: shows the account to pay to; a tap copies its number. */
class BankTransferVerificationFrag : Fragment() {
    class Repository(private val accountNumber: String?) {
        fun getAccountNumber(): String? = accountNumber
    }

    class ResourceProvider(private val fragment: Fragment) {
        fun getString(id: Int): String = fragment.getString(id)
    }

    class VerificationViewModel : ViewModel() {
        /**
         * Starts with a null account number, so the shown text is null until repository is
         * replaced.
         */
        var repository = Repository(null)
        lateinit var resourceProvider: ResourceProvider
    }

    val viewModel: VerificationViewModel by lazy {
        // A retained view model gets a new provider from each new fragment instance, so
        // resourceProvider points at the latest one.
        ViewModelProvider(this).get(VerificationViewModel::class.java).also { it.resourceProvider = ResourceProvider(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = viewModel.repository.getAccountNumber()
            setOnClickListener(TextButtonType3ClickListener(this@BankTransferVerificationFrag, KIND_COPY_ACCOUNT_NUMBER))
        }

    companion object {
        /** Any kind past the listener's last named one copies the account number. */
        const val KIND_COPY_ACCOUNT_NUMBER = 22
    }
}

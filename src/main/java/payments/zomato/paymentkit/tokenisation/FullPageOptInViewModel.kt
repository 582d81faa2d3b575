package payments.zomato.paymentkit.tokenisation

import androidx.lifecycle.ViewModel

/** The card tokenisation opt-in page. */
class FullPageOptInViewModel : ViewModel() {
    /** The page: loaded with its data, failed with a message, or loading. */
    sealed class PageState {
        class Success(val data: FullPageOptInData) : PageState()
        class Error(val message: String?) : PageState()
        object Loading : PageState()
    }
}

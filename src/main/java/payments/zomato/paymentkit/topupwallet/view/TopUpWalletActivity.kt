/*
 * Shows the top-up page as one OK button and keeps its view model, which lives across
 * configuration changes.
 */
package payments.zomato.paymentkit.topupwallet.view

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3ClickListener
import payments.zomato.paymentkit.topupwallet.viewmodel.TopUpWalletViewModel

/** The wallet top-up page: its submit button does what the submit state says. */
class TopUpWalletActivity : AppCompatActivity() {
    /**
     * Made on first read, once the activity can supply its view-model store.
     */
    val viewModel: TopUpWalletViewModel by lazy { ViewModelProvider(this).get(TopUpWalletViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page's whole content is this button, with no layout file.
        setContentView(Button(this).apply {
            text = getString(android.R.string.ok)
            // The tap is handed to TextButtonType3ClickListener with this activity and the
            // constant 21.
            setOnClickListener(TextButtonType3ClickListener(this@TopUpWalletActivity, 21))
        })
    }
}

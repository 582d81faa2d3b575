// Stand-in for the payment kit's wallet page (payment SDK, not served): an empty page.
package payments.zomato.paymentkit.wallets.activity

import androidx.appcompat.app.AppCompatActivity

class WalletActivity : AppCompatActivity()

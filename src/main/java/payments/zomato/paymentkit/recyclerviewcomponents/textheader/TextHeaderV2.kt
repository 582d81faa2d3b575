package payments.zomato.paymentkit.recyclerviewcomponents.textheader

import java.io.Serializable

/** A header of the payment list. */
class TextHeaderV2(val title: String? = null) : Serializable

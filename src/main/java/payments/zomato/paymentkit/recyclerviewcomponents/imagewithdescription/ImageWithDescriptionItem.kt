package payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription

/** An image with its description in the payment lists. */
class ImageWithDescriptionItem(val description: String? = null)

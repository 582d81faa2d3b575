package payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription

/** Draws the image-with-description rows; a tap goes to the listener. */
object ImageWithDescriptionRenderer {
    interface Listener {
        fun onItemClicked(item: ImageWithDescriptionItem)
    }
}

package payments.zomato.paymentkit.recyclerviewcomponents.sectionfooter

/** Draws the section footers; a tap goes to the listener. */
object SectionFooterRenderer {
    interface Listener {
        fun onSectionFooterClicked(item: SectionFooterItem)
    }
}

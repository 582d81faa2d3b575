package payments.zomato.paymentkit.recyclerviewcomponents.sectionfooter

/** The footer of a section of the payment lists. */
class SectionFooterItem(val text: String? = null)

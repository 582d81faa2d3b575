package com.library.zomato.ordering.zomatoAwards.data

/**
 * An awards page as the server sends it: its header, its award sections (a category and its restaurants, in rank order)
 * and its floating button's text (the section list's).
 */
class AwardsPageResponse(val header: String? = null, val sections: List<Section>? = null, val fabText: String? = null) {
    class Section(val title: String? = null, val restaurants: List<Restaurant>? = null)

    /** An awarded restaurant: its name, and its button, whose tap sends [postBody] with a refresh of the page. */
    class Restaurant(val name: String? = null, val buttonText: String? = null, val postBody: String? = null)
}

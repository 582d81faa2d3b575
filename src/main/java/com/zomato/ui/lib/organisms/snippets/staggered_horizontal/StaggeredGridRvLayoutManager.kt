package com.zomato.ui.lib.organisms.snippets.staggered_horizontal

/** The staggered snippet's grid layout manager: the direction its items flow in. */
class StaggeredGridRvLayoutManager {
    enum class Orientation { VERTICAL, HORIZONTAL }
}

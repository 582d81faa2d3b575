package com.zomato.ui.lib.organisms.snippets.staggered_horizontal

/** Lays out the staggered snippet's images along [orientation]. */
class StaggeredLayoutHelper(val orientation: StaggeredGridRvLayoutManager.Orientation)

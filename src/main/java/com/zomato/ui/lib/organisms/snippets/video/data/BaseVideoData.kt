package com.zomato.ui.lib.organisms.snippets.video.data

/** A video snippet's data. */
open class BaseVideoData

package com.zomato.ui.lib.data.action

/** A blocker shown before the page goes on. */
class BlockerItemData

package com.zomato.ui.atomiclib.data.text

/** A tag ready to show. */
class ZTagData(val text: CharSequence?) {
    companion object {
        fun getFromTagData(data: TagData?) = ZTagData(data?.tagText?.text)
    }
}

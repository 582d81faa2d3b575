package com.zomato.crystal.data

/** An instruction for one item: the text typed and what was picked. */
class InstructionData(val instruction: String? = null, val data: Any? = null)

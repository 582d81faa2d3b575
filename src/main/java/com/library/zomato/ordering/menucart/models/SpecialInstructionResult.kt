package com.library.zomato.ordering.menucart.models

/** The restaurant-level instruction the user saved. */
class SpecialInstructionResult(val addedInstruction: String?)

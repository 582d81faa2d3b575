package com.library.zomato.ordering.menucart.rv.data

/** A dish's quantity change. */
class StepperPayload

package com.library.zomato.jumbo2.tables

/** How a request's certificate pins were checked. */
enum class PinningMechanism { NORMAL_FLOW }

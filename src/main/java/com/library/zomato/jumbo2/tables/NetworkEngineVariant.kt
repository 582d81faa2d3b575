package com.library.zomato.jumbo2.tables

/** The network engine a tracked request went through. */
enum class NetworkEngineVariant { OKHTTP_ENGINE_WITH_PINNING }

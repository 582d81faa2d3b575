package com.zomato.ui.atomiclib.uitracking

/** Data that carries its own tracking payloads. */
interface TrackingDataProvider {
    val trackingDataList: List<Any?>?
}

package com.zomato.ui.atomiclib.uitracking

/** Tracked data that also reports impressions. */
interface TrackingData : TrackableData {
    /** The table the event goes to. */
    val tableName: String?

    /** The payload sent with every event of the table. */
    var commonPayload: String?
}

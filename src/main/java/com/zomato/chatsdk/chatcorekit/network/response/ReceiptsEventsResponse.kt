/*
 * A serializable type with no fields; Gson fills in nothing here.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import java.io.Serializable

class ReceiptsEventsResponse : Serializable

package com.zomato.dining.init

/** What the app hands the dining screens when it starts. */
object DiningInitHolder {
    var baseListener: DiningBaseListener? = null
    var communicator: DiningCommunicator? = null
}

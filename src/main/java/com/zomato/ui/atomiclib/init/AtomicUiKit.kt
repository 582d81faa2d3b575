package com.zomato.ui.atomiclib.init

/** The UI kit's link to the app: what the kit's views ask of it. The app sets it when it starts. */
object AtomicUiKit {
    interface Communicator {
        /** Headers every video request carries. */
        fun getVideoHeaders(): Map<String, String>
    }

    private var communicator: Communicator? = null

    @JvmStatic
    fun init(communicator: Communicator) {
        this.communicator = communicator
    }

    @JvmStatic
    fun getCommunicator(): Communicator = communicator!!
}

package kotlin.reflect

/** Holds the app's commons-kit communicator, set when the app starts. */
object p {
    @JvmField
    var l: Any? = null
}

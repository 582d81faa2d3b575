// Stand-in for Room's MultiInstanceInvalidationClient (room-runtime's R8 name m; the served jar
// has it under another name): b is the invalidation tracker it feeds, a its own observer type.
package androidx.room

class m(@JvmField val b: Tracker) {
    /** The client's own observer, which is not told of changes it sent itself. */
    class a : Tracker.Observer()

    /** The tracker's observers (k), each with the wrapper that tells it of changed tables. */
    class Tracker {
        open class Observer {
            val invalidated = ArrayList<String>()
        }

        class ObserverWrapper(private val observer: Observer) {
            fun b(tables: Array<String>) {
                observer.invalidated.addAll(tables)
            }
        }

        @JvmField val k: MutableMap<Observer, ObserverWrapper> = LinkedHashMap()
    }
}

// Stands in for Firestore's LocalStore (Firebase is not served): its index manager (b), mutation
// queue (c), overlay cache (d), local documents view (f), persistence (a), target cache (i) and target
// id generator (l); a_2 holds the target data that allocateTarget makes.
package com.google.firebase.firestore.local

class i_2(
    @JvmField val b: IndexManager = IndexManager(),
    @JvmField val c: MutationQueue = p0(),
    @JvmField val d: DocumentOverlayCache = DocumentOverlayCache(),
    @JvmField val f: LocalDocumentsView = LocalDocumentsView(),
    @JvmField val a: Persistence = Persistence(),
    @JvmField val i: TargetCache = TargetCache(),
    @JvmField val l: TargetIdGenerator = TargetIdGenerator(2),
) {
    class a_2 {
        @JvmField var a: c1? = null
        @JvmField var b: Int = 0
    }
}

/** Stands in for Firestore's Persistence: f is its reference delegate. */
class Persistence {
    private val referenceDelegate = ReferenceDelegate()

    fun f(): ReferenceDelegate = referenceDelegate
}

/** Stands in for Firestore's ReferenceDelegate: f is the current sequence number (none are advanced here). */
class ReferenceDelegate {
    fun f(): Long = 0L
}

/** Stands in for Firestore's TargetCache: g adds a target's data. */
class TargetCache {
    val targets = ArrayList<c1>()

    fun g(targetData: c1) {
        targets.add(targetData)
    }
}

/** Stands in for Firestore's TargetIdGenerator: a is the next id to hand out. */
class TargetIdGenerator(@JvmField var a: Int)

/** Stands in for Firestore's IndexManager: start readies its indexes (none are kept here). */
class IndexManager {
    fun start() {}
}

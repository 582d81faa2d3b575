// Stand-in for Firestore's TargetData (not served; R8 named it c1): a target with its id, the sequence
// number it was allocated at and its purpose.
package com.google.firebase.firestore.local

import com.google.firebase.firestore.core.s

class c1(@JvmField val a: s?, @JvmField val b: Int, @JvmField val c: Long, @JvmField val d: QueryPurpose)

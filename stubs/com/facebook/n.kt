// Stand-in for the Facebook SDK's RequestProgress (not served): a is its batch.
package com.facebook

class n(@JvmField val a: GraphRequestBatch)

// Stand-in for Firestore's GrpcCallProvider (not served; R8 name p): the call options of its calls (c).
package com.google.firebase.firestore.remote

import io.grpc.CallOptions

class p(@JvmField val c: CallOptions = CallOptions.DEFAULT)

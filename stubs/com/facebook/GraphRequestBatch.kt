// Stand-in for the Facebook SDK's GraphRequestBatch (not served): its callback (a_2) and progress
// callback (c_2) types.
package com.facebook

class GraphRequestBatch {
    interface a_2

    interface c_2 : a_2 {
        fun b()
    }
}

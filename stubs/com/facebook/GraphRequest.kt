// Stand-in for the Facebook SDK's GraphRequest (not served): the callback type (d_2) the app's callbacks implement.
package com.facebook

class GraphRequest {
    interface d_2
}

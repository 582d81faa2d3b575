// Stand-in for the Facebook SDK's FacebookException (not served).
package com.facebook

open class FacebookException(message: String?) : RuntimeException(message)

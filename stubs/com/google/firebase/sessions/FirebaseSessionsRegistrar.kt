// Stand-in for Firebase's FirebaseSessionsRegistrar (not served): b, c, d, e and a make the Sessions components; no Firebase service is reached, so each is the container itself (b; the others through it).
package com.google.firebase.sessions

import com.google.firebase.components.r

object FirebaseSessionsRegistrar {
    @JvmStatic
    fun b(container: r): Any = container

    @JvmStatic
    fun c(container: r): Any = b(container)

    @JvmStatic
    fun d(container: r): Any = b(container)

    @JvmStatic
    fun e(container: r): Any = b(container)

    @JvmStatic
    fun a(container: r): Any = b(container)
}

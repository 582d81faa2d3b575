// Stand-in for Firebase's DelegatingScheduledExecutorService (not served; R8 named it f_2): a is
// the executor it hands its tasks to.
package com.google.firebase.concurrent

import java.util.concurrent.ExecutorService

class f_2(@JvmField val a: ExecutorService)

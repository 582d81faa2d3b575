// Stand-in for Firebase Performance's ApplicationInfo message (not served; R8 named it j_2).
package com.google.firebase.perf.v1

class j_2

// Stand-in for Firebase Performance's GaugeMetric message (not served; R8 named it f_2).
package com.google.firebase.perf.v1

class f_2

// Stand-in for the Facebook SDK's on-device Model (not served; R8 name b_2).
package com.facebook.appevents.ml

class b_2

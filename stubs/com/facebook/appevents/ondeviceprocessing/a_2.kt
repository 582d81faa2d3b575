// Stand-in for the Facebook SDK's OnDeviceProcessingManager (not served; R8 named it a_2): the class the
// crash shield marks when its install ping throws.
package com.facebook.appevents.ondeviceprocessing

object a_2

// Stand-in for Firebase Remote Config's ConfigContainer (not served): a set of fetched config values.
package com.google.firebase.remoteconfig.internal

class e_2

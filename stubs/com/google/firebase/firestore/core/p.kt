// Stand-in for Firestore's QueryListener (not served; R8 named it p): one listener of a query's snapshots.
package com.google.firebase.firestore.core

class p

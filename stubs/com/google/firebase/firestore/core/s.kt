// Stand-in for Firestore's Target (not served; R8 named it s): the query a listen is for.
package com.google.firebase.firestore.core

class s

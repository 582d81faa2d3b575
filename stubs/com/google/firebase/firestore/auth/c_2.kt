// Stand-in for Firestore's User (Firebase is not served): the signed-in user a client starts for.
package com.google.firebase.firestore.auth

class c_2

// Stand-in for Firestore's FirebaseFirestoreSettings (Firebase is not served).
package com.google.firebase.firestore

class FirebaseFirestoreSettings

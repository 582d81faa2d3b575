// Stands in for Firebase Cloud Messaging's RemoteMessage (Firebase is not served by Maven Central):
// a pushed message with its data payload.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)

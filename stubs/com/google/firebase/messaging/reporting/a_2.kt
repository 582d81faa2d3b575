// Stand-in for Firebase Messaging's MessagingClientEventExtension (not served; R8 named it a_2): the
// reporting event it carries, in its protobuf form (a).
package com.google.firebase.messaging.reporting

class a_2(@JvmField val a: ByteArray)

// Stand-in for Room's QueryInterceptorDatabase (room-runtime's R8 name n; internal in the served
// jar): the database wrapper whose statements are handed to a query callback.
package androidx.room

class n

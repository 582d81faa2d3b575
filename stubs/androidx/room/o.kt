// Stand-in for Room's QueryInterceptorStatement (room-runtime's R8 name o; internal in the served
// jar): a statement whose queries are handed to a query callback.
package androidx.room

class o

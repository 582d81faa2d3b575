// Stand-in for Firestore's SQLiteSchema (not served; R8 named it y0): the database it creates its
// tables in (a), through the app's scheduler b_2 (type 6, the mutation queue tables).
package com.google.firebase.firestore.local

import android.database.sqlite.SQLiteDatabase

class y0(@JvmField val a: SQLiteDatabase)

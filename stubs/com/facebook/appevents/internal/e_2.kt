// Stand-in for the Facebook SDK's FileDownloadTask (not served; R8 name e_2): a_2 is told of the downloaded file.
package com.facebook.appevents.internal

import java.io.File

class e_2 {
    fun interface a_2 {
        fun c(file: File)
    }
}

package com.zomato.android.zcommons.uploadManager

/** Takes the results of uploads. */
interface UploadManagerCallback

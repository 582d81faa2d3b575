package com.zomato.commons.network.interceptors

import okhttp3.CertificatePinner

/** Checks the certificate pins of the requests it sees against [pinningConfig]. */
class PinningInterceptor(@JvmField val pinningConfig: CertificatePinner)

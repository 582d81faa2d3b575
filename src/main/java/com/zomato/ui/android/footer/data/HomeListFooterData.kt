package com.zomato.ui.android.footer.data

/** The footer at the end of a home list: the disclaimer, its link and the advertising policy. */
data class HomeListFooterData(val disclaimer: String?, val disclaimerUrl: String?, val advertisingPolicy: String?)

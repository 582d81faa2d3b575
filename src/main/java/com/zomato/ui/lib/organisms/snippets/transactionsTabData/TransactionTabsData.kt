package com.zomato.ui.lib.organisms.snippets.transactionsTabData

/** The tabs of a transactions page, by their titles. */
class TransactionTabsData(val tabs: List<String>? = null)

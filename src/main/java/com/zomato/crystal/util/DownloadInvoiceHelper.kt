package com.zomato.crystal.util

/** Downloads the order's invoice. */
class DownloadInvoiceHelper

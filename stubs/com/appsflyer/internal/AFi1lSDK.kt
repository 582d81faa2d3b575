// Stand-in for an AppsFlyer SDK internal (not served): a task of its queue (AFi1cSDK).
package com.appsflyer.internal

class AFi1lSDK

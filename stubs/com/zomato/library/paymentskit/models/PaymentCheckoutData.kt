// Stand-in for the payments kit's checkout data (payment SDK, not served): the service and the user.
package com.zomato.library.paymentskit.models

class PaymentCheckoutData(serviceType: String, userId: String)

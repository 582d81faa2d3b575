/*
 * Captures the generic List<UserAddress> type so Gson can deserialize address lists.
 */
package com.zomato.library.locations.address.v2.repo

import com.google.gson.reflect.TypeToken
import com.zomato.android.locationkit.data.UserAddress

class UserAddressListTypeToken : TypeToken<List<UserAddress>>()

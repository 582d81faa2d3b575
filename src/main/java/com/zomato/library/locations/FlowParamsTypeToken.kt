package com.zomato.library.locations

import com.google.gson.reflect.TypeToken

/** The type of the flow-specific location params, for Gson. */
class FlowParamsTypeToken : TypeToken<HashMap<String, HashMap<String, String>>>()

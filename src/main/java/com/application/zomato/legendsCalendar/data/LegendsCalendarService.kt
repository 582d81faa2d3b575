package com.application.zomato.legendsCalendar.data

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface LegendsCalendarService {
    /**
     * A Retrofit GET of one month's calendar page; Retrofit leaves a null month out of the query.
     */
    @GET("legends/calendar")
    fun getCalendar(@Query("month") month: String?): Call<LegendsCalendarResponse>
}

/*
 * Declares the game server's three GET calls, each keyed by one id in its path, and builds them
 * through RetrofitHelper. Callers enqueue the returned Call themselves.
 */
package com.zomato.gamification.handcricket.gameplay

import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.gamification.handcricket.rewards.HCRewardsResponse
import com.zomato.gamification.handcricket.room.HCRoomResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/** The hand-cricket game server, at the app's base URL. */
interface HCGameService {
    /**
     * The id fills the path segment, so matchId "3" requests hand_cricket/game/3.
     */
    @GET("hand_cricket/game/{match_id}")
    fun getGame(@Path("match_id") matchId: String): Call<HCGameResponse>

    @GET("hand_cricket/room/{room_id}")
    fun getRoom(@Path("room_id") roomId: String): Call<HCRoomResponse>

    @GET("hand_cricket/rewards/{match_id}")
    fun getRewards(@Path("match_id") matchId: String): Call<HCRewardsResponse>

    companion object {
        fun create(): HCGameService = RetrofitHelper.createService(HCGameService::class.java)
    }
}

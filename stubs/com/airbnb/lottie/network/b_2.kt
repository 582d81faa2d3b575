// Stand-in for a Lottie network interface under the short name R8 gave it (the served lottie jar
// names it otherwise); the app's merged callback h_2 implements it and calls none of its members.
package com.airbnb.lottie.network

interface b_2

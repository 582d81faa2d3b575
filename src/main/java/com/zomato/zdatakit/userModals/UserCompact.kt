package com.zomato.zdatakit.userModals

import java.io.Serializable

/** The signed-in user, as the drawer shows them. */
class UserCompact(val name: String? = null) : Serializable

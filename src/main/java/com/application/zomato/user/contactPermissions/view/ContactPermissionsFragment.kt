package com.application.zomato.user.contactPermissions.view

import androidx.fragment.app.Fragment

/** The contacts permission page. */
class ContactPermissionsFragment : Fragment()

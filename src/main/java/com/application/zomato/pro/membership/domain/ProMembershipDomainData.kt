package com.application.zomato.pro.membership.domain

/** What the membership's domain hands the page: its state to show. */
class ProMembershipDomainData(val pageState: ProMembershipPageState? = null)

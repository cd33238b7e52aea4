package com.solvevio.buytoinvestment.data.remote.dto.home.details

/** A booked meeting; the app reads none of its fields. */
class BookMeeting

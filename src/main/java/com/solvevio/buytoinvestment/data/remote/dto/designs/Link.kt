package com.solvevio.buytoinvestment.data.remote.dto.designs

/** The "links" object of a paged response; the app reads none of its members. */
class Link

package listingdata

import api.HomeService

/** The designs pages. */
class ListingRepository(val service: HomeService)

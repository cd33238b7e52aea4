package propertydata

import api.HomeService

/** The pages of units for rent. */
class RentRepository(val api: HomeService)

package unitdetails

import api.HomeService

/** A unit's details. */
class UnitDetailsRepository(val api: HomeService)

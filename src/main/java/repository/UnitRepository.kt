package repository

import api.HomeService

/** A unit for rent with its details. */
class UnitRepository(val api: HomeService)

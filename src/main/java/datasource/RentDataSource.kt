package datasource

import api.HomeService

/** The units for rent. */
class RentDataSource(val api: HomeService)

package datasource

import api.HomeService

/** The locations that the search suggests. */
class CityDataSource(val api: HomeService)

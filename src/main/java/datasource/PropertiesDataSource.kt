package datasource

import api.HomeService

/** The available units pages. */
class PropertiesDataSource(val api: HomeService)

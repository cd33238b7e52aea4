package datasource

import api.HomeService

/** The compounds pages. */
class CompoundDataSource(val api: HomeService)

package datasource

import api.HomeService

/** The featured units pages. */
class FeaturedDataSource(val api: HomeService)

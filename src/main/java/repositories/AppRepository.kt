package repositories

import api.HomeService

/** The reservation checkout's orders. */
class AppRepository(val api: HomeService)

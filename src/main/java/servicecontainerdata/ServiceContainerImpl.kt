/*
 * Implements ServiceContainer by forwarding the district list request straight to HomeService.
 */
package servicecontainerdata

import api.HomeService
import shippingrepo.ServiceContainer

class ServiceContainerImpl(private val api: HomeService) : ServiceContainer {
    override suspend fun getAllDistricts() = api.getAllDistricts()
}

/*
 * Holds one ServiceApi instance, exposed read-only through the service property.
 */
package app.data.holder

import api.ServiceApi

class ServiceHolder(val service: ServiceApi)
